/*
 * Runs the TV movies screen. Once the view is attached it downloads all sections and listens for
 * row selection. When a VOD tile gains focus, the banner section and the background are updated
 * from that tile. A VOD info section is added as a carousel and preloads the background, and on
 * detach the background is cleared.
 */
package co.dalmelor.ott.vectra.tvusecase.movies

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

class MoviesPresenter : BaseTvSectionsPresenter<MoviesView, MoviesNavigator>() {

    /**
     * Resolved from DI by its tag; both the banner update and the carousel insertion work on this
     * holder's list adapter.
     */
    override val sectionsHolder: SectionsListHolder by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    override fun createOnVodInfoFocusChangeAction(): OnVodInfoFocusChangeAction =
        object : OnVodInfoFocusChangeAction {
            override fun onFocusChange(
                tile: VodInfoTile,
                hasFocus: Boolean,
                adapter: ListAdapter<VodInfoTile, *>) {
                // Losing focus does nothing, so the banner and background keep the last focused
                // tile until another tile gains focus.
                if (hasFocus) {
                    sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                    setBackgroundForVod(tile)
                }
            }
        }

    override fun onViewWillDetach() {
        // The background is cleared before the base detach runs; with a null view this step is
        // skipped.
        view?.clearBackground()
        super.onViewWillDetach()
    }

    /**
     * Uses the fixed constant when there is no view or the view's label is null.
     */
    override val sectionsLabel: String
        get() = view?.provideLabel() ?: SECTIONS_LABEL

    override fun afterViewAttached() {
        super.afterViewAttached()
        downloadAllSections()
        // Every row selection hands back to the base class to reset the background.
        view?.setOnRowSelectedAction {
            resetBackgroundIfNonCarouselRow()
        }
    }

    override fun addCarouselInfoRow(section: SectionTile<*, *>) {
        if (section is VodInfoSectionTile) {
            section.addCarouselSectionIfVodInfo(sectionsHolder.listAdapter, createVodInfoRowAdapter())
            // Casts item 0 to VodInfoTile, so a section whose first item is another type throws
            // here; focused = false sets the background while no tile has focus.
            setBackgroundForVod(section.adapter.getItemAtPosition(0) as VodInfoTile, focused = false)
        }
    }

    companion object {
        private const val SECTIONS_LABEL = "VOD_ATV"
    }
}
