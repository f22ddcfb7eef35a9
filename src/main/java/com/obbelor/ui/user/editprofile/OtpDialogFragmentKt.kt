/*
 * Bundle key shared by newInstance and onViewCreated for the phone number.
 */
package com.obbelor.ui.user.editprofile

const val ARG_PHONE_NUMBER = "arg_phone_number"
