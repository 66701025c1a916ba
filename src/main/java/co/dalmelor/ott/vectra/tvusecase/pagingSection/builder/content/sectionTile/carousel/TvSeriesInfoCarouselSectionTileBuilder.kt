/*
 * Builds a carousel section tile of series info tiles from a section of VODs, with no lookups:
 * each Vod maps straight to a tile and the section passes through conversion unchanged. The three
 * interaction actions are kept as fields because the adapter is resolved from Kodein with them
 * bundled as its argument.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.SeriesInfoSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

import org.kodein.di.direct
import org.kodein.di.instance

class TvSeriesInfoCarouselSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnVodTapAction,
    private val onLongPressAction: OnVodLongPressAction,
    private val onFocusChangeAction: OnSeriesInfoFocusChangeAction
) : BaseSectionTileBuilder<Vod, SeriesInfoTile, SeriesInfoCellView, Vod>(
    section,
    onTapAction
) {
    companion object {
        private const val LIST_ADAPTER_TAG = "SERIES_INFO_ADAPTER"
    }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    /**
     * The M3 type is inferred from the three fields, ordered tap, long press, focus change, and
     * the tag selects the series-info adapter binding.
     */
    override fun makeAdapter(): ListAdapter<SeriesInfoTile, SeriesInfoCellView> =
        direct.instance(
            arg = M3(
                onTapAction,
                onLongPressAction,
                onFocusChangeAction
            ),
            tag = listAdapterTag
        )

    override suspend fun transformProductIntoTile(element: Vod): SeriesInfoTile =
        SeriesInfoTile.from(element)

    /**
     * Unlike the programme builder, this passes null in place of a title and builds the tile
     * directly from the section's id and background URLs.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<SeriesInfoTile, SeriesInfoCellView>
    ): SeriesInfoSectionTile = SeriesInfoSectionTile(section.id, null, adapter, section.sectionBackgroundUrl, section.allVodsBackgroundUrl)

    /**
     * VODs need no pairing, so the section is returned as is rather than copied.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> = section
}
