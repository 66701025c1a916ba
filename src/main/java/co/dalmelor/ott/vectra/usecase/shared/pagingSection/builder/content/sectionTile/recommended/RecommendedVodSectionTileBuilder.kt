/*
 * Builds a recommendations row for VODs. Each Vod maps one-to-one into a VodTile, and the adapter
 * comes from Kodein via a fixed tag and the tap action. A VodRecommendationsSectionTile carries
 * more of the section than the other recommendation builders do: id, vod type, virtual section
 * type and both background URLs.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.recommendations.VodRecommendationsSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.direct
import org.kodein.di.instance

class RecommendedVodSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnVodTapAction
) : BaseSectionTileBuilder<Vod, VodTile, VodWithImageCellView, Vod>(section, onTapAction) {

    companion object {
        private const val LIST_ADAPTER_TAG = "RECOMMENDED_VOD_LIST_ADAPTER"
    }

    /**
     * The mapping never returns null, so every Vod becomes a tile.
     */
    override suspend fun transformProductIntoTile(element: Vod): VodTile = VodTile.from(element)

    /**
     * A section without a vodType falls back to VodType.VOD. For example, vodType = null produces
     * VodType.VOD, while a non-null value is passed on unchanged. virtualSectionType is passed as
     * is, with no default.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>, adapter: ListAdapter<VodTile, VodWithImageCellView>
    ): VodSectionTile = VodRecommendationsSectionTile(
        id = section.id,
        title = section.title,
        adapter = adapter,
        vodType = section.vodType ?: VodType.VOD,
        virtualSectionType = section.virtualSectionType,
        sectionBackgroundUrl = section.sectionBackgroundUrl,
        allVodsBackgroundUrl = section.allVodsBackgroundUrl
    )

    /**
     * Resolves the adapter bound under LIST_ADAPTER_TAG with OnVodTapAction as its argument;
     * Kodein throws if the binding is missing.
     */
    override fun makeAdapter(): ListAdapter<VodTile, VodWithImageCellView> =
        direct.instance<OnVodTapAction, ListAdapter<VodTile, VodWithImageCellView>>(
            LIST_ADAPTER_TAG, onTapAction
        )

    /**
     * Identity conversion: the section is returned unchanged.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> = section

    /**
     * Exposes the same constant that makeAdapter uses for its lookup.
     */
    override val listAdapterTag: String = LIST_ADAPTER_TAG
}
