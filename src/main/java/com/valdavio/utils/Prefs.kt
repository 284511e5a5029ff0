/*
 * Wraps one private SharedPreferences file in static get/put pairs for String, Int, Boolean, Float
 * and Long, callable from Java through JvmStatic. initPrefs must run first, because every accessor
 * reads the lateinit field and throws before it is set.
 */
package com.valdavio.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object Prefs {
    const val KEY_PROTOCOL = "key_protocol"
    private lateinit var pref: SharedPreferences

    @JvmStatic
    fun initPrefs(context: Context) {
        // Calling this again just replaces the handle, and the same file name yields the same
        // stored data.
        pref = context.getSharedPreferences("VALDAVIO_SMS",
                Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defValue: String = ""): String {
        // The platform getString result is nullable, so the elvis keeps the non-null return type
        // by falling back to defValue.
        return pref.getString(key, defValue) ?: defValue
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        // The KTX edit block applies by default, so the write reaches disk asynchronously.
        pref.edit {
            putString(key, value)
        }
    }

    @JvmStatic
    fun getInt(key: String, defValue: Int = 0): Int {
        // Reading a key stored under another type throws ClassCastException instead of returning
        // defValue.
        return pref.getInt(key, defValue)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        pref.edit {
            putInt(key, value)
        }
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return pref.getBoolean(key, defValue)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        pref.edit {
            putBoolean(key, value)
        }
    }

    @JvmStatic
    fun getFloat(key: String, defValue: Float = 0F): Float {
        return pref.getFloat(key, defValue)
    }

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        pref.edit {
            putFloat(key, value)
        }
    }

    @JvmStatic
    fun getLong(key: String, defValue: Long = 0L): Long {
        return pref.getLong(key, defValue)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        pref.edit {
            putLong(key, value)
        }
    }
}
