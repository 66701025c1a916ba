/*
 * Fills TV VOD carousel cells from VodInfoTile items. Each bind sets the header, then the
 * metadata, then the description when the tile has one, and last a price line. The header is a
 * title-treatment image when the tile has a title URL, otherwise the plain title. The mixed-in
 * metadata and price-text providers use the string provider, the DI container and the optional
 * promotion lookup handed to the constructor.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.carousel.TvVodCarouselCellView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider
import co.dalmelor.ott.vectra.usecase.shared.promotion.PriceTextProvider
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import org.kodein.di.DI

class TvVodCarouselAdapter(
    override val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    override val di: DI,
    override val promotionProvider: ((buyable: Buyable, updateAction: (promotion: Promotion?) -> Unit) -> Unit)?
) : ListAdapterImpl<VodInfoTile, TvVodCarouselCellView>(),
    MetadataProvider, LibConfigProject,
    PriceTextProvider {

    override fun bindView(view: TvVodCarouselCellView, item: VodInfoTile) {
        setHeader(view, item)
        view.setMetadata(item)
        item.metadata
            ?.description
            ?.let { view.setDescription(it) }
        setPriceText(view, item)
    }

    /**
     * Only one header form is shown: the other is hidden before the chosen one is set and shown.
     * For example, a tile whose images or titleUrl is null falls into run and shows item.title as
     * text.
     */
    private fun setHeader(view: TvVodCarouselCellView, item: VodInfoTile) {
        item.images
            ?.titleUrl
            ?.let { url ->
                view.hideTitle()
                view.setTitleTreatment(url)
                view.showTitleTreatment()
            } ?: run {
            view.hideTitleTreatment()
            view.setTitle(item.title)
            view.showTitle()
        }
    }

    private fun setPriceText(view: TvVodCarouselCellView, item: VodInfoTile) {
        // Available tiles get the localized available text, or an empty string when the provider
        // is null or returns null. Other tiles get their price through the getPriceText callback,
        // so setPrice runs whenever that callback fires.
        if (item.isAvailable) {
            view.setIsAvailableText(
                stringFromStringKeyProvider?.getString(StringKey.ITEM_VOD_AVAILABLE_TEXT)
                    ?: ""
            )
        } else {
            getPriceText(item.prices) {
                view.setPrice(it)
            }
        }
    }
}
