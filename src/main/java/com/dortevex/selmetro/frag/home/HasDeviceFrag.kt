package com.dortevex.selmetro.frag.home

/**
 * A compile-time constant, so its value 2 is inlined wherever it is used.
 */
const val T9147_SDK_NEW_FLAG = 2
