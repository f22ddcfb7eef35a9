package com.obbelor.ui.write.editor

/**
 * Private to this file, so other files cannot refer to it.
 */
private const val UPDATE_REQUEST = 7
