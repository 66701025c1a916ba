/*
 * Builds the set-top box launcher rows under the START_BOX label. Virtual tiles whose first item
 * is a known platform label are swapped for an apps, games or Google apps section from the view.
 * That section is added only when it has items and is otherwise removed from the shared list
 * adapter. All other sections take the base path, and addCarouselInfoRow is then called with the
 * original section.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VirtualSectionTile

class BoxLauncherPresenter : BaseLauncherPresenter<BoxLauncherView>() {

    companion object {
        private const val SECTIONS_LABEL = "START_BOX"
        private const val APPS_LABEL = "platform_apps"
        private const val GAMES_LABEL = "platform_games"
        private const val GOOGLE_APPS_LABEL = "platform_google_apps"
    }

    /**
     * If a virtual tile's first item is "platform_games", the view's games section replaces it. A
     * null view or an unknown label yields null, and the original tile goes to super instead.
     */
    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        // Virtual sections carry a platform label as their first item and are replaced by a section provided by the view
        val addedSection = (section as? VirtualSectionTile)?.let { virtualTile ->
            when (virtualTile.adapter.items.firstOrNull() as? String) {
                APPS_LABEL -> {
                    return@let view?.provideAppsSection(virtualTile.sectionBackgroundUrl)
                }
                GAMES_LABEL -> {
                    return@let view?.provideGamesSection(virtualTile.sectionBackgroundUrl)
                }
                GOOGLE_APPS_LABEL -> view?.provideGoogleAppsSection(virtualTile.sectionBackgroundUrl)
                else -> null
            }
        }?.let {
            addOrRemoveSectionIfNeeded(it)
            // Makes the chain non-null, so the elvis branch is skipped once a provided section was
            // handled, even if it was removed rather than added.
            Unit
        } ?: super.addSectionToAdapter(section)

        addCarouselInfoRow(section)
    }

    /**
     * An empty section is dropped from the adapter's items; if it was absent, the items stay
     * unchanged but are still replaced and notified.
     */
    private fun addOrRemoveSectionIfNeeded(section: SectionTile<*, *>) {
        if (section.adapter.numberOfItems != 0) {
            super.addSectionToAdapter(section)
        } else {
            // The rows after a removed section move up, so the whole list is notified.
            sectionsHolder.listAdapter.let { sectionAdapter ->
                sectionAdapter.replaceItems(sectionAdapter.items.toMutableList().apply { remove(section) })
                sectionAdapter.notifyItemsChanged()
            }
        }
    }

    override val sectionLabel: String
        get() = SECTIONS_LABEL
}
