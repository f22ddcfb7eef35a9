package com.obbelor.ui.reader

/**
 * Extra keys used when starting the reader screen.
 */
private const val CONTENT_TYPE = "content_type"
private const val CONTENT_ID = "content_id"
private const val UPDATE_REQUEST = 7
private const val CONTENT_LANGUAGE = "language"
private const val CONTENT_PARAM = "content_param"
