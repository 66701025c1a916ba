/*
 * Builds the selectable VOD section for a paging list by supplying the VOD-specific hooks of
 * SelectableSectionTileBuilder. A tagged Kodein binding supplies the list adapter, which gets the
 * selecting-mode provider and the tap action. Each Vod maps straight to a SelectableVodTile, and
 * the section is left unchanged.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.SelectableSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SelectableVodSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

class SelectableVodSectionTileBuilder(
    section: TitledSection<Vod>,
    private val onTapAction: OnSelectableVodTapAction,
    private val selectingModeProvider: SelectingModeProvider
) : SelectableSectionTileBuilder<Vod, SelectableVodTile, SelectableVodCellView, Vod>(section, onTapAction, selectingModeProvider) {

    /**
     * Kodein resolves this by type plus the VOD tag, with M2 pairing the provider and the tap
     * action in that order. Without a matching binding, resolution throws.
     */
    override fun makeAdapter(): ListAdapter<SelectableVodTile, SelectableVodCellView> =
        direct.instance(
            tag = listAdapterTag,
            arg = M2(selectingModeProvider, onTapAction)
        )

    /**
     * The new section tile takes the title and both background URLs from the section, plus the
     * adapter passed in.
     */
    override fun makeSectionTile(
        section: TitledSection<Vod>,
        adapter: ListAdapter<SelectableVodTile, SelectableVodCellView>
    ) =
        SelectableVodSectionTile(
            title = section.title,
            adapter = adapter,
            sectionBackgroundUrl = section.sectionBackgroundUrl,
            allVodsBackgroundUrl = section.allVodsBackgroundUrl
        )

    /**
     * VOD sections need no conversion, so the same section is returned.
     */
    override suspend fun convertSection(section: TitledSection<Vod>): TitledSection<Vod> = section

    /**
     * The mapping never fails, so every Vod gets a tile.
     */
    override suspend fun transformProductIntoTile(element: Vod): SelectableVodTile = SelectableVodTile.from(element)

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    companion object {
        /**
         * Must match the tag of the VOD adapter binding.
         */
        private const val LIST_ADAPTER_TAG = "SELECTABLE_VOD_LIST_ADAPTER"
    }
}
