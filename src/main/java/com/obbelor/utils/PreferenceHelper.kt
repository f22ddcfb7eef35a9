/*
 * Wraps the app's private SharedPreferences file, which is named after the package name, with
 * typed write and read calls. The public addPreference and get choose a typed overload from the
 * runtime type of the value or default. As a result, the default passed to get decides which type
 * is read back. Every write uses apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.obbelor.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Shared Preference Helper
 */
open class PreferenceHelper(context: Context) {
    private var mPreferences: SharedPreferences

    private val preference: SharedPreferences
        get() = mPreferences

    init {
        mPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun addPreference(key: String, value: Any) {
        // Each branch smart-casts value, so the call resolves to the private overload of that
        // exact type. A value of any other type, such as Double, is not written.
        when (value) {
            is String -> addPreference(key, value)
            is Int -> addPreference(key, value)
            is Long -> addPreference(key, value)
            is Boolean -> addPreference(key, value)
            is Float -> addPreference(key, value)
        }
    }

    fun removeAll() {
        // Removes every key in this file, including keys written outside this class.
        preference.edit().clear().apply()
    }

    fun removePreference(key: String) {
        preference.edit().remove(key).apply()
    }

    private fun addPreference(key: String, value: Int) {
        preference.edit().putInt(key, value).apply()
    }

    private fun addPreference(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }

    private fun addPreference(key: String, value: Long) {
        preference.edit().putLong(key, value).apply()
    }

    private fun addPreference(key: String, value: Float) {
        preference.edit().putFloat(key, value).apply()
    }


    private fun addPreference(key: String, value: String) {
        preference.edit().putString(key, value).apply()
    }

    /**
     * For example, get("count", 0) reads an Int, and a default of any other type returns null.
     * SharedPreferences throws ClassCastException when the key was stored with a different type.
     */
    operator fun get(key: String, defaultValue: Any): Any? {
        when (defaultValue) {
            is String -> return getString(key, defaultValue)
            is Int -> return getInt(key, defaultValue)
            is Long -> return getLong(key, defaultValue)
            is Boolean -> return getBoolean(key, defaultValue)
            is Float -> return getFloat(key, defaultValue)
            else -> return null
        }
    }


    fun getInt(key: String, def: Int): Int {
        return preference.getInt(key, def)
    }

    fun getLong(key: String, def: Long): Long {
        return preference.getLong(key, def)
    }

    /**
     * A null def lets a missing key return null.
     */
    fun getString(key: String, def: String?): String? {
        return preference.getString(key, def)
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return preference.getBoolean(key, def)
    }

    fun getFloat(key: String, def: Float): Float {
        return preference.getFloat(key, def)
    }

    /**
     * SharedPreferences has no double, so one would be kept as the long of its bits. addPreference
     * stores no Double, so this returns def.
     */
    fun getDouble(key: String, def: Double): Double {
        return java.lang.Double.longBitsToDouble(preference.getLong(key, java.lang.Double.doubleToRawLongBits(def)))
    }


}
