/*
 * Keeps the chosen UI language in the private "Locale" SharedPreferences file and applies it to
 * the default Locale and to the given Context's resource configuration. Both onAttach overloads
 * read the stored language, falling back to a supplied language or the device language, and pass
 * it to setLocale. setLocale writes the language back before it updates the resources. getLanguage
 * reads the same key without applying it.
 */
package com.obbelor.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import java.util.Locale

class LocaleHelper {

    companion object {
        private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

        @JvmStatic
        fun getLanguage(context: Context): String? {
            // The device language is used only when no language has been stored.
            var language = Locale.getDefault().language
            return getPersistedData(context, language)
        }

        @JvmStatic
        fun onAttach(context: Context, defaultLanguage: String) {
            val lang = getPersistedData(context, defaultLanguage)
            setLocale(context, lang)
        }

        @JvmStatic
        fun setLocale(context: Context, language: String?) {
            // Because this write comes first, a later getLanguage or onAttach returns this
            // language even when the resource update fails.
            persist(context, language)

            // Update the application resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateResources(context, language)
            } else {
                updateResourcesLegacy(context, language)
            }
        }

        fun onAttach(context: Context) {

            val lang = getPersistedData(context, Locale.getDefault().language)

            setLocale(context, lang)
        }

        private fun getPersistedData(context: Context, defaultLanguage: String): String? {
            val prefs = context.getSharedPreferences("Locale", Context.MODE_PRIVATE)
            return prefs.getString(SELECTED_LANGUAGE, defaultLanguage)
        }

        private fun persist(context: Context, language: String?) {
            val preferences = context.getSharedPreferences("Locale", Context.MODE_PRIVATE).edit()
            preferences.putString(SELECTED_LANGUAGE, language)
            preferences.apply()
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun updateResources(context: Context, language: String?) {
            // Locale(language) builds a locale that has only a language part, for example "hi".
            val locale = Locale(language)
            Locale.setDefault(locale)

            val configuration = context.resources.configuration
            configuration.setLocale(locale)

            val displayMetrics = context.resources.displayMetrics
            // updateConfiguration changes the resources of this Context in place, so text loaded
            // after this call uses the new locale.
            context.resources.updateConfiguration(configuration, displayMetrics)
        }

        private fun updateResourcesLegacy(context: Context, language: String?): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val resources = context.resources

            val configuration = resources.configuration
            // Below API 24, the locale field is assigned directly instead of calling setLocale.
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)

            // setLocale ignores this return value, and the same context is returned unchanged.
            return context
        }
    }
}
