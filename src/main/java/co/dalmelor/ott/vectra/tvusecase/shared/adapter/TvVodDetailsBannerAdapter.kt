/*
 * Fills TV VOD details banner cells from VodInfoTile items, following the carousel adapter's steps
 * but with no price line. Each bind sets the header and then the metadata, using the string
 * provider and DI passed in. It sets the description only when the tile's metadata has one.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodDetails.TvVodDetailsCarouselCellView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import org.kodein.di.DI

class TvVodDetailsBannerAdapter(
    override val stringFromStringKeyProvider: StringFromStringKeyProvider?,
    override val di: DI
) : ListAdapterImpl<VodInfoTile, TvVodDetailsCarouselCellView>(),
    MetadataProvider {

    override fun bindView(view: TvVodDetailsCarouselCellView, item: VodInfoTile) {
        setHeader(view, item)
        view.setMetadata(item)
        // When metadata or description is null, setDescription is not called at all for this item.
        item.metadata
            ?.description
            ?.let { view.setDescription(it) }
    }

    /**
     * With a title URL, the text title is hidden and the treatment image is loaded and shown.
     * Without one, the treatment is hidden and item.title is shown, so the two never appear
     * together.
     */
    private fun setHeader(view: TvVodDetailsCarouselCellView, item: VodInfoTile) {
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
}
