/*
 * Holds a language's display name, its id and a colour string.
 */
package com.obbelor.ui.user.postlogininfo

data class Language(

    val name: String,

    val id: String,

    val color: String
)
