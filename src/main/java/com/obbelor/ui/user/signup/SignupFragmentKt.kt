/*
 * Request code that ties the Google sign-in launch to its activity result.
 */
package com.obbelor.ui.user.signup

const val RC_SIGN_IN = 124
