/*
 * Carries out a language change through three independent operations: clearing cached programmes
 * and channels, saving the language code in preferences, and refreshing the side menu. The class
 * keeps no state of its own beyond its injected collaborators. It does not enforce any order among
 * the three calls, so any required order is left to the caller.
 */
package co.dalmelor.ott.interactor.language

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import co.dalmelor.ott.service.sideMenu.SideMenuService
import co.dalmelor.ott.util.preferences.Preferences

internal class SelectLanguageInteractorImpl(
    private val preferences: Preferences,
    private val menuService: SideMenuService,
    private val programmeCache: ProgrammeCache,
    private val channelRepository: ChannelRepository
) : SelectLanguageIntegrator {
    override fun clearChannelsAndProgrammeCache() {
        programmeCache.clear()
        channelRepository.clearChannelsCache()
    }

    override fun setLanguage(languageCode: String) {
        // The code is stored under a fixed key, so each call overwrites the previously saved
        // language.
        preferences.setString(LANGUAGE_CODE, languageCode)
    }

    override fun refreshMenu() {
        menuService.refresh()
    }

    companion object {
        private const val LANGUAGE_CODE = "LANGUAGE_CODE"
    }
}
