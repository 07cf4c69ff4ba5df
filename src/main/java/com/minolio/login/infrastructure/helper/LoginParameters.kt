/*
 * A string-keyed map of login adapter parameters whose typed getters return a default instead of
 * throwing. Each getter looks up the key and returns the default when the key is absent or maps to
 * null. Otherwise it casts the value and falls back to the default if the cast fails. The
 * one-argument getters use false or an empty string as the default.
 */
package com.minolio.login.infrastructure.helper

import androidx.annotation.Keep
import androidx.collection.SimpleArrayMap

/**
 * 로그인 아답터 전용 파라메터
 * */
class LoginParameters : SimpleArrayMap<String, Any?>() {

    @Keep
    companion object {
        fun create(): LoginParameters = LoginParameters()
    }

    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        // A null key also yields defaultValue.
        val value = key?.let { get(it) } ?: return defaultValue
        return try {
            // The cast does not convert between numeric types, so a stored Long 5L fails it and
            // defaultValue is returned.
            value as Int
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val value = get(key) ?: return defaultValue
        return try {
            value as Long
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    fun getObject(key: String): Any? {
        return get(key)
    }

    fun getString(key: String): String {
        return getString(key, "")
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val value = get(key) ?: return defaultValue
        return try {
            value as Boolean
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getString(key: String, defaultValue: String): String {
        val value = get(key) ?: return defaultValue
        return try {
            value as String
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

}
