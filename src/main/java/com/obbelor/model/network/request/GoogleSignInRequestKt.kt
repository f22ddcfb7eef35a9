/*
 * Declares the compile-time constant that GoogleSignInRequest uses as its default platform value.
 */
package com.obbelor.model.network.request

const val ANDROID = "android"
