/*
 * Builds a TV carousel section of VOD info tiles from a titled section of Vod items. The base
 * builder supplies the overall flow, and this subclass fills in three pieces: the list adapter,
 * the conversion of each Vod into a tile, and the final section tile that wraps the adapter. The
 * adapter comes from Kodein by tag, with the four cell callbacks bundled into one M4 argument.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.VodInfoSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

import org.kodein.di.direct
import org.kodein.di.instance

/**
 * onTapAction goes to both the base builder and the adapter. promotionPricesProvider is optional
 * and is passed on as null when absent.
 */
class TvVodInfoCarouselSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnVodTapAction,
    private val onLongPressAction: OnVodLongPressAction,
    private val onFocusChangeAction: OnVodInfoFocusChangeAction,
    private val promotionPricesProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)? = null
) : BaseSectionTileBuilder<Vod, VodInfoTile, VodInfoCellView, Vod>(
    section,
    onTapAction
) {
    /**
     * The Kodein lookup must match a factory bound under listAdapterTag whose argument type is
     * exactly this M4 of four types. Otherwise no binding is found.
     */
    override fun makeAdapter() = direct.instance<
        M4<OnVodTapAction, OnVodLongPressAction, OnVodInfoFocusChangeAction, ((Buyable, (Promotion?) -> Unit) -> Unit)?>,
        ListAdapter<VodInfoTile, VodInfoCellView>
    >(
        tag = listAdapterTag,
        arg = M4(
            onTapAction,
            onLongPressAction,
            onFocusChangeAction,
            promotionPricesProvider
        )
    )

    /**
     * Each Vod maps to exactly one tile.
     */
    override suspend fun transformProductIntoTile(vod: Vod) = VodInfoTile.from(vod)

    /**
     * The section tile takes its id, title and both background URLs from the section.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<VodInfoTile, VodInfoCellView>
    ) = VodInfoSectionTile(
        section.id,
        section.title,
        adapter,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

    /**
     * This tag selects the adapter binding used by makeAdapter.
     */
    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    /**
     * The section passes through unchanged.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> = section

    companion object {
        /**
         * This value must equal the tag the adapter factory is bound under.
         */
        private const val LIST_ADAPTER_TAG = "VOD_INFO_ADAPTER"
    }
}
