/*
 * Wraps one private SharedPreferences file named after the package plus "_draft", giving
 * subclasses typed reads and writes. The public addPreference(Any) and get(key, default) choose
 * the typed writer or reader from the runtime type of the value or default. Unsupported types are
 * ignored on write, and get returns null for them. Each write opens its own editor and calls
 * apply, so the change is visible in memory at once and is saved to disk in the background.
 */
package com.obbelor.db

import android.content.Context
import android.content.SharedPreferences

open class PreferenceHelperDraft(context: Context) {

    private val mPreferences: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_draft",
        Context.MODE_PRIVATE
    )


    private fun getPreference(): SharedPreferences {
        return mPreferences
    }

    fun addPreference(key: String, value: Any) {
        if (value is String) {
            // value is smart-cast to String here, so the call resolves to the private String
            // overload and does not recurse into this method; the same holds for each branch
            // below.
            addPreference(key, value)
        } else if (value is Int) {
            addPreference(key, value)
        } else if (value is Long) {
            addPreference(key, value)
        } else if (value is Boolean) {
            addPreference(key, value)
        } else if (value is Float) {
            addPreference(key, value)
        }
    }

    fun removeAll(){
        getPreference().edit().clear().apply()
    }

    fun removePreference(key: String) {
        getPreference().edit().remove(key).apply()
    }

    private fun addPreference(key: String, value: Int) {
        getPreference().edit().putInt(key, value).apply()
    }

    private fun addPreference(key: String, value: Boolean) {
        getPreference().edit().putBoolean(key, value).apply()
    }

    private fun addPreference(key: String, value: Long) {
        getPreference().edit().putLong(key, value).apply()
    }

    private fun addPreference(key: String, value: Float) {
        getPreference().edit().putFloat(key, value).apply()
    }

    private fun addPreference(key: String, value: String) {
        getPreference().edit().putString(key, value).apply()
    }

    /**
     * The type of defaultValue chooses the reader, so get(DRAFT_ID, -1) returns an Int. A default
     * of any other type returns null without reading.
     */
    operator fun get(key: String, defaultValue: Any): Any? {
        var value: Any? = null
        if (defaultValue is String) {
            value = getString(key, defaultValue as String?)
        } else if (defaultValue is Int) {
            value = getInt(key, defaultValue)
        } else if (defaultValue is Long) {
            value = getLong(key, defaultValue)
        } else if (defaultValue is Boolean) {
            value = getBoolean(key, defaultValue)
        } else if (defaultValue is Float) {
            value = getFloat(key, defaultValue)
        }
        return value
    }

    fun getInt(key: String, def: Int): Int {
        return getPreference().getInt(key, def)
    }

    fun getLong(key: String, def: Long): Long {
        return getPreference().getLong(key, def)
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type; def is
     * returned only when the key is absent.
     */
    fun getString(key: String, def: String?): String? {
        return getPreference().getString(key, def)
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return getPreference().getBoolean(key, def)
    }

    fun getFloat(key: String, def: Float): Float {
        return getPreference().getFloat(key, def)
    }
}
