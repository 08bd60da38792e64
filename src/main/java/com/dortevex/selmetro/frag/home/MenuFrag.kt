package com.dortevex.selmetro.frag.home

/**
 * Request code for the Google Fit permission result; private to this file.
 */
private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100
