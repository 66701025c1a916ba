/*
 * Declares one operation that switches the app language by code.
 */
package co.dalmelor.ott.android.vectra.util.language

interface LanguageHandler {
    fun setLanguage(languageCode: String)
}
