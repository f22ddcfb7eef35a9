package com.obbelor.ui.user.profile

/**
 * Key for the user id argument; writer and reader must share it.
 */
private const val USER_ID_PARAM = "param1"
