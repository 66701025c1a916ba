/*
 * Builds a TV VOD section tile from a titled section of Vods. Each Vod is mapped straight to a
 * VodTile with no service lookup, and the section passes through unchanged. The adapter comes from
 * Kodein by tag, with a triple of tap action, long-press action and optional promotion-price
 * provider as its argument. The section tile carries the section's id, type, virtual type and
 * backgrounds alongside that adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvVodSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.direct
import org.kodein.type.generic

/**
 * promotionPricesProvider takes a Buyable and a callback that receives a Promotion or null. It
 * defaults to null and is only forwarded to the adapter factory, so a null is handed on as-is.
 */
open class NormalTvVodSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnVodTapAction,
    private val onLongPressAction: OnVodLongPressAction,
    private val promotionPricesProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseSectionTileBuilder<Vod, VodTile, TvVodTileCellView, Vod>(
    section = section,
    onTapAction = onTapAction
) {

    companion object {
        private const val LIST_ADAPTER_TAG = "TV_VOD_LIST_ADAPTER"
    }

    override fun makeAdapter(): ListAdapter<VodTile, TvVodTileCellView> {
        // The M3 argument type includes the nullable function type, so the Kodein binding must
        // declare that same nullable type, together with the tag, to match.
        return direct.directDI.Instance(
            generic<
                M3<
                    OnVodTapAction,
                    OnVodLongPressAction,
                    ((Buyable, (Promotion?) -> Unit) -> Unit)?>
                >(),
            generic<ListAdapter<VodTile, TvVodTileCellView>>(),
            listAdapterTag,
            M3(onTapAction, onLongPressAction, promotionPricesProvider)
        )
    }

    override suspend fun convertSection(section: TitledSection<Vod>) = section

    /**
     * Unlike the programme builder, no channel or other lookup happens here.
     */
    override suspend fun transformProductIntoTile(vod: Vod) = VodTile.from(vod = vod)

    /**
     * A section without a vodType falls back to VodType.VOD; id and virtualSectionType are copied
     * through as they are.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<VodTile, TvVodTileCellView>
    ) = TvVodSectionTile(
        vodType = section.vodType ?: VodType.VOD,
        id = section.id,
        title = section.title,
        virtualSectionType = section.virtualSectionType,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl,
        adapter = adapter
    )

    /**
     * Overriding members of this open class stay open, so a subclass can swap the tag and get a
     * different adapter binding.
     */
    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG
}
