/*
 * Contract for clearing channel and programme caches, storing a language code and refreshing the
 * menu.
 */
package co.dalmelor.ott.interactor.language

interface SelectLanguageIntegrator {

    fun clearChannelsAndProgrammeCache()

    fun setLanguage(languageCode: String)

    fun refreshMenu()

}
