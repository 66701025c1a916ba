/*
 * Drives the TV series screen as a list of sections. After the view attaches, it downloads every
 * section and resets the background when a non-carousel row is selected. Focusing a VOD info tile
 * updates the banner section and shows that tile's cover as the background. VodInfoSectionTile
 * sections get an extra carousel row, and the background is cleared on detach.
 */
package co.dalmelor.ott.vectra.tvusecase.series

import co.dalmelor.ott.util.extension.updateBannerSection
import co.dalmelor.ott.util.sections.addCarouselSectionIfVodInfo
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.VodInfoSectionTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

import org.kodein.di.instance

class SeriesPresenter : BaseTvSectionsPresenter<SeriesView, SeriesNavigator>() {

    companion object {
        private const val SECTIONS_LABEL = "SERIES_ATV"
    }

    /**
     * The section holder comes from the DI container by tag; banner updates and carousel insertion
     * both work on its listAdapter.
     */
    override val sectionsHolder: SectionsListHolder by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    private val vodInfoRowAdapter: TvVodCarouselAdapter by instance(
        tag = "VOD_INFO_ROW_ADAPTER",
        arg = CarouselAdapterBindingParameters(view, di)
    )

    override fun createOnVodInfoFocusChangeAction(): OnVodInfoFocusChangeAction {
        return object : OnVodInfoFocusChangeAction {
            override fun onFocusChange(tile: VodInfoTile, hasFocus: Boolean, adapter: ListAdapter<VodInfoTile, *>) {
                // Only gaining focus has an effect; losing focus leaves the banner and background
                // as they are. With no images, no cover or an empty cover list, setBackground
                // receives null.
                if (hasFocus) {
                    sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                    view?.setBackground(tile.images?.cover?.firstOrNull()?.url)
                }
            }
        }
    }

    /**
     * A null view or a null label falls back to the constant, so a detached view yields
     * SERIES_ATV.
     */
    override val sectionsLabel: String
        get() = view?.provideLabel() ?: SECTIONS_LABEL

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

    /**
     * Any other section type gets no carousel row.
     */
    override fun addCarouselInfoRow(section: SectionTile<*, *>) {
        if (section is VodInfoSectionTile) {
            section.addCarouselSectionIfVodInfo(sectionsHolder.listAdapter, vodInfoRowAdapter)
        }
    }

}
