/*
 * Declares builders for three section tiles: apps, Google apps and games. Each takes an optional
 * background URL.
 */
package co.dalmelor.ott.vectra.tvusecase.apps

import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

interface AppsProvider {
    fun provideAppsSection(sectionBackgroundUrl: String?): SectionTile<*, *>
    fun provideGoogleAppsSection(sectionBackgroundUrl: String?): SectionTile<*, *>
    fun provideGamesSection(sectionBackgroundUrl: String?): SectionTile<*, *>
}
