/*
 * Stand-in for Lingver (com.yariksoffice:lingver; not served by any registry), written from this
 * app's calls. Keeps the app's language, applies it as the default locale and to the resources of
 * the application and of every activity, and follows the system locale when asked to.
 */
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The locale the app uses: the system's while following it, else the one last set.
     */
    val locale: Locale
        get() = if (isFollowingSystemLocale()) systemLocale() else storedLocale()

    val language: String
        get() = locale.language

    fun setLocale(context: Context, language: String) {
        setLocale(context, Locale(language))
    }

    /**
     * Uses [locale] from now on (and stops following the system locale).
     */
    fun setLocale(context: Context, locale: Locale) {
        preferences.edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .putBoolean(KEY_FOLLOW_SYSTEM, false)
            .apply()
        applyLocale(context, locale)
    }

    /**
     * Uses the system's locale from now on, also when the system's changes.
     */
    fun setFollowSystemLocale(context: Context) {
        preferences.edit().putBoolean(KEY_FOLLOW_SYSTEM, true).apply()
        applyLocale(context, systemLocale())
    }

    fun isFollowingSystemLocale(): Boolean = preferences.getBoolean(KEY_FOLLOW_SYSTEM, false)

    private fun storedLocale(): Locale =
        Locale(preferences.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language, preferences.getString(KEY_COUNTRY, "") ?: "")

    private fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(context, locale)
        if (context.applicationContext !== context) {
            updateResources(context.applicationContext, locale)
        }
        updateResources(application, locale)
    }

    private fun registerCallbacks() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                updateResources(activity, locale)
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val current = locale
                Locale.setDefault(current)
                updateResources(application, current)
            }

            override fun onLowMemory() = Unit
        })
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_FOLLOW_SYSTEM = "follow_system_locale"

        @Volatile
        private var instance: Lingver? = null

        /**
         * Sets Lingver up for [application]; the first time, [defaultLanguage] becomes the app's
         * language. Later starts keep the language chosen last. A new application (a new process
         * start) replaces the previous one.
         */
        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            val lingver = Lingver(application)
            if (!lingver.preferences.contains(KEY_LANGUAGE) && !lingver.isFollowingSystemLocale()) {
                lingver.preferences.edit().putString(KEY_LANGUAGE, defaultLanguage).apply()
            }
            lingver.registerCallbacks()
            lingver.applyLocale(application, lingver.locale)
            instance = lingver
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver.init must be called first")

        private fun systemLocale(): Locale {
            val configuration = Resources.getSystem().configuration
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                configuration.locale
            }
        }

        @Suppress("DEPRECATION")
        private fun updateResources(context: Context, locale: Locale) {
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(locale))
            } else {
                configuration.setLocale(locale)
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
