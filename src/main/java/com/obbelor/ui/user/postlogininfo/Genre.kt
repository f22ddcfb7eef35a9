/*
 * Holds a genre's name and url plus a selection flag, false by default.
 */
package com.obbelor.ui.user.postlogininfo

data class Genre(val name: String, val url: String, var isSelected: Boolean = false)
