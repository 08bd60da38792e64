package com.dortevex.selmetro.ui.activity

/**
 * Request codes for the file chooser and storage permission; keep them distinct.
 */
private const val FILECHOOSER_RESULTCODE = 100

private const val STORAGE_PERMISSION_REQUEST_CODE = 110
