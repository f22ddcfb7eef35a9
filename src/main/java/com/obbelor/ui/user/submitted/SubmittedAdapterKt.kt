/*
 * Defines the two view-type codes that SubmittedAdapter returns from getItemViewType.
 */
@file:JvmName("SubmittedAdapterKt")

package com.obbelor.ui.user.submitted

const val TYPE_LOADER = 0

const val TYPE_USER = 1
