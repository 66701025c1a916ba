/*
 * Builds a dimmed variant of the TV VOD section tile. Everything but the final tile comes from
 * NormalTvVodSectionTileBuilder, which receives the tap, long-press and optional promotion-price
 * callbacks. Only makeSectionTile is replaced, so that the adapter is wrapped in a
 * DimmedTvVodSectionTile that also carries the section id and an item-selection callback.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.view.DimmedTvVodSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * onItemSelectedAction stays in this class instead of going to the parent, since only the dimmed
 * tile uses it. promotionPricesProvider defaults to null, so callers may leave it out.
 */
class NormalTvDimmedVodSectionTileBuilder(
    section: TitledSection<Vod>,
    onTapAction: OnVodTapAction,
    onLongPressAction: OnVodLongPressAction,
    private val onItemSelectedAction: OnItemSelectedAction<VodTile>,
    promotionPricesProvider: (Buyable.(c: (Promotion?) -> Unit) -> Unit)? = null
) : NormalTvVodSectionTileBuilder(
    section,
    onTapAction,
    onLongPressAction,
    promotionPricesProvider
) {
    /**
     * A section whose vodType is null is treated as VodType.VOD; for example, a section with no
     * type still yields a tile typed VOD.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<VodTile, TvVodTileCellView>
    ) = DimmedTvVodSectionTile(
        id = section.id,
        title = section.title,
        adapter = adapter,
        vodType = section.vodType ?: VodType.VOD,
        onItemSelectedAction = onItemSelectedAction,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )
}
