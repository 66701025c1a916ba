package co.dalmelor.ott.util.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The application's context, set by the app at start, before any [Preferences] is built.
 */
lateinit var applicationContext: Context

/**
 * Key-value storage kept across app starts, on Android's shared preferences.
 *
 * @param name is preferences file name; null uses the app's default file.
 */
class Preferences(context: Context, name: String? = null) {

    /**
     * Uses [applicationContext], which must be set before.
     */
    constructor(name: String? = null) : this(applicationContext, name)

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name ?: "${context.packageName}_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun getString(key: String, default: String): String =
        sharedPreferences.getString(key, default) ?: default

    /**
     * A null value removes the key.
     */
    fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Null when nothing is stored under the key.
     */
    fun getBoolean(key: String): Boolean? =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Null when nothing is stored under the key.
     */
    fun getInt(key: String): Int? =
        if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null

    fun getInt(key: String, default: Int): Int = sharedPreferences.getInt(key, default)

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getStringSet(key: String, default: Set<String>): Set<String> =
        sharedPreferences.getStringSet(key, default)?.toSet() ?: default

    fun setStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
