/*
 * Maps string keys to string resources found by name, converts between px and dp using display
 * density, and reads or switches the app locale. For string lookups the key name is lowercased and
 * used as a resource name, so key HOME_TITLE resolves R.string.home_title.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import co.dalmelor.ott.vectra.string.StringKey
import java.util.Locale

/**
 * A null context or key yields an empty string without any lookup.
 */
fun Context?.mapToString(key: StringKey?): String =
    if (this == null || key == null) {
        ""
    } else {
        getString(resources.getIdentifier(key.name.lowercase(Locale.getDefault()), STRING_TYPE, packageName))
    }

/**
 * Null or empty input yields an empty string; otherwise the lowercased text is the resource name.
 */
fun Context.mapStringToStringResource(key: String?): String =
    if (key.isNullOrEmpty()) {
        ""
    } else {
        getString(resources.getIdentifier(key.lowercase(Locale.getDefault()), STRING_TYPE, packageName))
    }

/**
 * Returns null instead of throwing when valueOf rejects the string.
 */
fun Context.mapStringToStringKey(string: String): StringKey? =
    try {
        StringKey.valueOf(string)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * A null context, a null key or an IllegalArgumentException during lookup all fall through to
 * defaultString.
 */
fun Context?.mapToStringOrDefault(key: StringKey?, defaultString: String): String =
    try {
        this?.let { safeContext ->
            key?.run {
                safeContext.getString(
                    safeContext.resources.getIdentifier(
                        name.lowercase(Locale.getDefault()),
                        STRING_TYPE,
                        safeContext.packageName
                    )
                )
            }
        }
    } catch (e: IllegalArgumentException) {
        null
    } ?: defaultString

/**
 * The string is uppercased to match a key name, and the original string is the default. Example:
 * "home_title" becomes HOME_TITLE and, if that key exists, its resource text; an unknown "foo"
 * comes back as "foo". Returns null only for null input.
 */
fun Context.tryToMapStringToStringResourceOrDefault(string: String?): String? =
    string?.run {
        mapToStringOrDefault(mapStringToStringKey(uppercase(Locale.getDefault())), defaultString = this)
    }

fun Context.colorResIdToDrawable(@ColorRes colorResId: Int): Drawable {
    return colorResIdToColorDrawable(colorResId)
}

fun Context.colorResIdToColorDrawable(@ColorRes colorResId: Int): ColorDrawable {
    return ColorDrawable(getColorFromResId(colorResId))
}

fun Context.getColorFromResId(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}


/**
 * All px/dp overloads end in the Float versions, which divide or multiply by density. At density
 * 2.0, 48 px is 24 dp and 10 dp is 20 px.
 */
fun Context.pxToDp(pxCount: Double): Float = pxToDp(pxCount.toFloat())

fun Context.dpToPx(dpCount: Double): Float = dpToPx(dpCount.toFloat())

fun Context.pxToDp(pxCount: Int): Float = pxToDp(pxCount.toFloat())

fun Context.dpToPx(dpCount: Int): Float = dpToPx(dpCount.toFloat())

fun Context.pxToDp(pxCount: Float): Float = pxCount / getScreenDensity()

fun Context.dpToPx(dpCount: Float): Float = dpCount * getScreenDensity()

fun Context.getScreenDensity(): Float {
    return getDisplayMetrics().density
}

fun Context.getDisplayMetrics(): DisplayMetrics {
    return resources.displayMetrics
}

fun Context.getScreenWidthInDp(): Float {
    return pxToDp(getDisplayMetrics().widthPixels)
}

/**
 * Returns dp, not px, truncated toward zero: a 33 px dimension at density 2.0 gives 16.5, returned
 * as 16.
 */
fun Context.getDimensFromResId(@DimenRes resourceId: Int): Int {
    val px: Float = resources.getDimension(resourceId)
    val dp: Float = px / getScreenDensity()
    return dp.toInt()
}

/**
 * Prefers the code saved under LANGUAGE_CODE in the "language" preferences file and otherwise uses
 * the current configuration's language.
 */
fun Context.getSavedLanguageCodeOrLocale(): String {
    val languageCodeOrLocale = getDefaultLanguageCodeOrEmpty()
    return getSharedPreferences(LANGUAGE_PREFERENCES_NAME, Context.MODE_PRIVATE)?.getString(
        LANGUAGE_PREFERENCES_KEY, languageCodeOrLocale
    ) ?: languageCodeOrLocale
}

/**
 * Takes the first configured locale on API 24+ and the legacy single locale below that; when no
 * locale is present, DEFAULT_LANGUAGE_CODE is returned, not an empty string.
 */
fun Context.getDefaultLanguageCodeOrEmpty(): String {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION") // Compat for older SDK versions
        resources.configuration.locale
    }

    return locale?.language ?: DEFAULT_LANGUAGE_CODE
}

/**
 * Keeps systemLanguage only if it is in the list, otherwise returns the first entry: "uk" stays
 * "uk", while "de" becomes "pl".
 */
fun getDefaultSupportedLanguage(systemLanguage: String): String {
    val supportedLanguages = listOf("pl", "uk")
    return supportedLanguages.firstOrNull() { it == systemLanguage } ?: supportedLanguages.first()
}

/**
 * Sets the JVM default locale, then writes the locale into a copy of the configuration and applies
 * that copy to this context's resources in place.
 */
fun Context.updateResources(locale: Locale) {
    Locale.setDefault(locale)
    val resources: Resources = resources
    val configuration: Configuration = Configuration(resources.configuration)

    @Suppress("DEPRECATION")
    if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) {
        setLocaleForApi24(configuration, locale)
    } else if (isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
        configuration.setLocale(locale)
    } else {
        configuration.locale = locale
    }

    resources.updateConfiguration(configuration, resources.displayMetrics)
}

@TargetApi(24)
@RequiresApi(Build.VERSION_CODES.N)
private fun setLocaleForApi24(config: Configuration, locale: Locale) {
    // The linked set puts the requested locale first and drops duplicates from the default list:
    // requested uk with defaults [pl, uk, en] gives [uk, pl, en].
    val set = linkedSetOf(locale)
    val all: LocaleList = LocaleList.getDefault()

    set.addAll((0 until all.size()).map { all.get(it) })

    val locales = set.toTypedArray()
    config.setLocales(LocaleList(*locales))
}

private fun isAtLeastSdkVersion(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT >= versionCode
}

@Suppress("DEPRECATION")
fun Context.updateResources(localeToSwitchTo: Locale, @StyleRes themeRes: Int): ContextThemeWrapper {
    val cfg: Configuration = resources.getConfiguration()
    val locales = LocaleList(localeToSwitchTo)
    LocaleList.setDefault(locales)
    cfg.setLocales(locales)
    // From API 25 a new configuration context is returned; below that the existing resources are
    // updated and this context itself is wrapped.
    val context = if (Build.VERSION.SDK_INT >= 25) {
        createConfigurationContext(cfg)
    } else {
        resources.updateConfiguration(cfg, resources.displayMetrics)
        this
    }

    return ContextThemeWrapper(context, themeRes)
}

private const val STRING_TYPE = "string"
private const val LANGUAGE_PREFERENCES_NAME = "language"
private const val LANGUAGE_PREFERENCES_KEY = "LANGUAGE_CODE"
private const val DEFAULT_LANGUAGE_CODE = "pl"
