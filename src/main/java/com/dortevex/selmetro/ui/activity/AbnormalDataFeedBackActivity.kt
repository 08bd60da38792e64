package com.dortevex.selmetro.ui.activity

/**
 * Feedback state codes; each of the six values, 0 through 5, is distinct.
 */
const val FEEDBACK_STATE_NO = 0

const val FEEDBACK_STATE_HIGH = 1

const val FEEDBACK_STATE_LOW = 2

const val FEEDBACK_STATE_NOT_SHOW = 3

const val FEEDBACK_STATE_HIGH_ONLY = 4

const val FEEDBACK_STATE_LOW_ONLY = 5
