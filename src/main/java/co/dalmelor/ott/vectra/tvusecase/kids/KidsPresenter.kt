/*
 * Drives the kids TV sections screen and keeps its background in step with focus. After attach it
 * downloads all sections and resets the background on row selection, and on detach it clears the
 * background. Focusing a VOD info tile sets that tile's background and updates the banner section
 * in the sections adapter, and only VodInfoSectionTile sections get a carousel row.
 */
package co.dalmelor.ott.vectra.tvusecase.kids

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.util.extension.updateBannerSection
import co.dalmelor.ott.util.sections.addCarouselSectionIfVodInfo
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.VodInfoSectionTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

import org.kodein.di.instance

class KidsPresenter : BaseTvSectionsPresenter<KidsView, KidsNavigator>(), LibConfigProject {

    /**
     * Looked up lazily from Kodein under a fixed tag; its listAdapter receives banner updates and
     * carousel rows.
     */
    override val sectionsHolder: SectionsListHolder by instance<SectionsListHolder>("TV_PRODUCT_SECTIONS_ADAPTER")

    override val sectionsLabel: String
        get() = view?.provideLabel() ?: SECTIONS_LABEL

    override fun createOnVodInfoFocusChangeAction(): OnVodInfoFocusChangeAction {
        return object : OnVodInfoFocusChangeAction {
            override fun onFocusChange(tile: VodInfoTile, hasFocus: Boolean, adapter: ListAdapter<VodInfoTile, *>) {
                // Losing focus does nothing, so the last focused tile's background stays.
                if (hasFocus) {
                    setBackground(tile)

                    sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                }
            }
        }
    }

    private fun setBackground(tile: VodInfoTile) {
        view?.run {
            if (isBackgroundKidsGradient)
                clearBackground()

            setBackgroundForVod(tile)
        }
    }

    override fun onViewWillDetach() {
        view?.clearBackground()
        super.onViewWillDetach()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        downloadAllSections()

        view?.setOnRowSelectedAction {
            resetBackgroundIfNonCarouselRow()
        }
    }

    override fun addCarouselInfoRow(section: SectionTile<*, *>) {
        when (section) {
            is VodInfoSectionTile -> {
                section.addCarouselSectionIfVodInfo(
                    sectionsAdapter = sectionsHolder.listAdapter,
                    carouselAdapter = createVodInfoRowAdapter()
                )

                // Assumes the carousel adapter holds at least one item and that item 0 is a
                // VodInfoTile; otherwise the lookup or the cast throws.
                setBackgroundForVod(section.adapter.getItemAtPosition(0) as VodInfoTile, false)
            }
        }
    }

    override fun KidsView.setBackgroundForNonCarouselRow() {
        setKidsBackground()
    }

    companion object {
        private const val SECTIONS_LABEL = "KIDS_ATV"
    }
}
