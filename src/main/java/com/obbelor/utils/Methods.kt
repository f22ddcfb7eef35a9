/*
 * Converts between the three parallel language enums and shows a simple message dialog with a
 * single OK button. getLanguagefromLangID maps a Languages_Id value to its Languages name.
 * getLanguageLocale maps that name to its Languages_Locale code, so chaining the two turns an id
 * into a locale code: 2 becomes "hindi", which becomes "hi". Both functions fall back to English
 * for any input they do not match.
 */
package com.obbelor.utils

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obbelor.R

object Methods {


    /**
     * Compares id with each enum value in turn. For example, 7 returns "kannada", while 0, 11 or a
     * negative id fall through to "english".
     */
    fun getLanguagefromLangID(id: Int): String {

        if (id == Languages_Id.ENGLISH.value) {
            return Languages.ENGLISH.value
        } else if (id == Languages_Id.HINDI.value) {
            return Languages.HINDI.value
        } else if (id == Languages_Id.MARATHI.value) {
            return Languages.MARATHI.value
        } else if (id == Languages_Id.GUJARATI.value) {
            return Languages.GUJARATI.value

        } else if (id == Languages_Id.BENGALI.value) {
            return Languages.BENGALI.value
        } else if (id == Languages_Id.ORIYA.value) {
            return Languages.ORIYA.value
        } else if (id == Languages_Id.KANNADA.value) {
            return Languages.KANNADA.value

        } else if (id == Languages_Id.TELUGU.value) {
            return Languages.TELUGU.value
        } else if (id == Languages_Id.TAMIL.value) {
            return Languages.TAMIL.value
        } else if (id == Languages_Id.MALAYALAM.value) {
            return Languages.MALAYALAM.value
        } else {
            return Languages.ENGLISH.value
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Hindi", " hindi" or an empty string all return
     * "en".
     */
    fun getLanguageLocale(language: String): String {

        if (language == Languages.ENGLISH.value) {
            return Languages_Locale.ENGLISH.value
        } else if (language == Languages.HINDI.value) {
            return Languages_Locale.HINDI.value
        } else if (language == Languages.MARATHI.value) {
            return Languages_Locale.MARATHI.value
        } else if (language == Languages.GUJARATI.value) {
            return Languages_Locale.GUJARATI.value

        } else if (language == Languages.BENGALI.value) {
            return Languages_Locale.BENGALI.value
        } else if (language == Languages.ORIYA.value) {
            return Languages_Locale.ORIYA.value
        } else if (language == Languages.KANNADA.value) {
            return Languages_Locale.KANNADA.value

        } else if (language == Languages.TELUGU.value) {
            return Languages_Locale.TELUGU.value
        } else if (language == Languages.TAMIL.value) {
            return Languages_Locale.TAMIL.value
        } else if (language == Languages.MALAYALAM.value) {
            return Languages_Locale.MALAYALAM.value
        } else {
            return Languages_Locale.ENGLISH.value
        }
    }

    /**
     * Back presses and outside touches cannot dismiss the dialog, so only the OK button closes it.
     * Its empty listener adds nothing beyond the dialog's default dismiss.
     */
    fun showAlertDialogwithMessage(context: Context, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ ->
            }
        val alert = builder.create()
        alert.show()
        // AlertDialog creates its buttons during show(), so the text colour can only be set after
        // that call.
        val nbutton: Button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        nbutton.setTextColor(ContextCompat.getColor(context, R.color.dusty_orange))
    }

}
