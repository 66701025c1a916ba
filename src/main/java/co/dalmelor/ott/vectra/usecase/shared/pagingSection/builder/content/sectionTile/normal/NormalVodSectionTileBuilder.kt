/*
 * Builds a section tile for a titled section of Vod items by filling in the Vod-specific steps of
 * BaseSectionTileBuilder. It resolves its list adapter from the Kodein container, turns each Vod
 * into a VodTile and passes the section through unchanged. It then wraps the section and adapter
 * in either a recommendations tile or a plain VodSectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.RecommendationsSection
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.recommendations.VodRecommendationsSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import org.kodein.di.direct
import org.kodein.di.instance

class NormalVodSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnVodTapAction
) : BaseSectionTileBuilder<Vod, VodTile, VodWithImageCellView, Vod>(section, onTapAction) {

    /**
     * The adapter is looked up under the tag from listAdapterTag with the tap action as its
     * argument, so the container must hold a binding under "VOD_LIST_ADAPTER" that takes an
     * OnVodTapAction, or Kodein throws on lookup.
     */
    override fun makeAdapter(): ListAdapter<VodTile, VodWithImageCellView> =
        direct.instance<OnVodTapAction, ListAdapter<VodTile, VodWithImageCellView>>(
            tag = listAdapterTag,
            arg = onTapAction
        )

    override suspend fun transformProductIntoTile(product: Vod) = VodTile.from(product)

    /**
     * Identity conversion: Vod sections need no reshaping before tiles are built, so the same
     * instance is returned.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> = section

    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<VodTile, VodWithImageCellView>
    ): VodSectionTile =
        if (section is RecommendationsSection) {
            VodRecommendationsSectionTile(
                section.id,
                section.title,
                adapter,
                section.vodType ?: VodType.VOD,
                section.virtualSectionType,
                section.sectionBackgroundUrl,
                section.allVodsBackgroundUrl
            )
        } else {
            VodSectionTile(
                section.id,
                section.title,
                adapter,
                section.vodType ?: VodType.VOD,
                section.virtualSectionType,
                section.sectionBackgroundUrl,
                section.allVodsBackgroundUrl
            )
        }

    /**
     * Exposes the private constant that makeAdapter uses as its Kodein tag.
     */
    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    companion object {
        private const val LIST_ADAPTER_TAG = "VOD_LIST_ADAPTER"
    }
}
