/*
 * Builds the TV launcher rows under the START_ATV label, adding each section through the base
 * presenter and then calling addCarouselInfoRow with it.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TvLauncherPresenter :
    BaseLauncherPresenter<TvLauncherView>() {

    companion object {
        private const val SECTIONS_LABEL = "START_ATV"
    }

    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        super.addSectionToAdapter(section)
        addCarouselInfoRow(section)
    }

    override val sectionLabel: String
        get() = SECTIONS_LABEL
}
