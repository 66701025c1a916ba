/*
 * Turns a titled section of Vod items into a carousel section tile by supplying the steps that
 * BaseSectionTileBuilder declares. Each Vod maps directly to a VodCarouselTile. The section needs
 * no conversion, so its element type stays Vod. The tiles are shown through a list adapter
 * resolved from DI under a fixed tag.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.carousel

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselSectionTile
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.di.direct
import org.kodein.di.instance

class CarouselVodSectionTileBuilder constructor(
    section: TitledSection<Vod>,
    private val onTapAction: OnTapAction<VodCarouselTile>
) : BaseSectionTileBuilder<Vod, VodCarouselTile, VodCarouselCellView, Vod>(
    section,
    onTapAction
) {

    companion object {
        private const val LIST_ADAPTER_TAG = "VOD_CAROUSEL_LIST_ADAPTER"
    }

    // The adapter is resolved from DI by its tag, with the tap action as the factory argument
    override fun makeAdapter(): ListAdapter<VodCarouselTile, VodCarouselCellView> =
        direct.instance(tag = listAdapterTag, arg = onTapAction)

    /**
     * Every Vod yields a tile, so this builder never drops an element at this step.
     */
    override suspend fun transformProductIntoTile(vod: Vod): VodCarouselTile {
        return VodCarouselTile.from(vod)
    }

    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<VodCarouselTile, VodCarouselCellView>
    ): VodCarouselSectionTile {
        return VodCarouselSectionTile.from(section, adapter)
    }

    /**
     * Since the converted element type is Vod itself, the same section object is returned, with no
     * lookups and no filtering.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> {
        return section
    }

    /**
     * makeAdapter uses this key, so it must match the tag of the adapter binding.
     */
    override val listAdapterTag: String = LIST_ADAPTER_TAG
}
