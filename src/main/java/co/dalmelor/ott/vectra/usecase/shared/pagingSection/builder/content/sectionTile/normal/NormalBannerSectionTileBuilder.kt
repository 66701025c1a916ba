/*
 * Builds a banner row for a paged section by supplying the hooks of BaseSectionTileBuilder. The
 * section passes through unchanged and each Banner maps to a BannerTile. A Kodein-resolved
 * adapter, built with the tap action, is wrapped with the section's id and title into a
 * BannerSectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.BannerSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

class NormalBannerSectionTileBuilder(
    section: TitledSection<Banner>,
    private val onTapAction: OnBannerTapAction
) :
    BaseSectionTileBuilder<Banner, BannerTile, BannerCellView, Banner>(section, onTapAction) {

    /**
     * Returns the same section object, so nothing is filtered or reordered before tiles are made.
     */
    override suspend fun convertSection(section: TitledSection<Banner>): TitledSection<Banner> = section

    override fun makeSectionTile(
        section: TitledSection<Banner>,
        adapter: ListAdapter<BannerTile, BannerCellView>
    ): BannerSectionTile =
        BannerSectionTile(section.id, section.title, adapter)

    // The adapter is resolved from DI by tag, with the tap action as factory argument.
    override fun makeAdapter(): ListAdapter<BannerTile, BannerCellView> =
        direct.instance<OnBannerTapAction, ListAdapter<BannerTile, BannerCellView>>(
            tag = listAdapterTag,
            arg = onTapAction
        )

    /**
     * The return type is non-null, so every banner yields a tile, unlike in the programme builder.
     */
    override suspend fun transformProductIntoTile(element: Banner): BannerTile = BannerTile.from(element)


    companion object {
        private const val LIST_ADAPTER_TAG = "BANNER_LIST_ADAPTER"
    }

    /**
     * Must equal the tag the banner adapter factory is bound under, or the Kodein lookup in
     * makeAdapter finds no binding.
     */
    override val listAdapterTag = LIST_ADAPTER_TAG
}
