/*
 * Builds the selectable programme section for a paging list by supplying the programme-specific
 * hooks of SelectableSectionTileBuilder. The list adapter comes from the Kodein container under a
 * programme tag, and it gets the selecting-mode provider and the tap action. Unlike the channel
 * and VOD builders, turning a programme into a tile needs its channel, so each programme costs a
 * suspending EpgService lookup. A failed or missing lookup yields no tile.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.SelectableSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SelectableProgrammeSectionTile
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The EpgService is used only to resolve each programme's channel while building tiles.
 */
class SelectableProgrammeSectionTileBuilder(
    section: TitledSection<Programme>,
    private val onTapAction: OnSelectableProgrammeTapAction,
    private val selectingModeProvider: SelectingModeProvider,
    private val epgService: EpgService
) : SelectableSectionTileBuilder<Programme, SelectableProgrammeTile, SelectableProgrammeCellView, Programme>(
    section,
    onTapAction,
    selectingModeProvider
) {

    /**
     * The adapter is resolved by its type and its tag, with an M2 that holds the provider first
     * and then the tap action. A missing binding makes Kodein throw.
     */
    override fun makeAdapter(): ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView> =
        direct.instance(
            tag = listAdapterTag,
            arg = M2(selectingModeProvider, onTapAction)
        )

    /**
     * The section's title and background URLs are carried over, and the section tile wraps the
     * given adapter.
     */
    override fun makeSectionTile(
        section: TitledSection<Programme>,
        adapter: ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>
    ) =
        SelectableProgrammeSectionTile(
            title = section.title,
            adapter = adapter,
            sectionBackgroundUrl = section.sectionBackgroundUrl,
            allVodsBackgroundUrl = section.allVodsBackgroundUrl
        )

    /**
     * Programmes pass through without conversion.
     */
    override suspend fun convertSection(section: TitledSection<Programme>): TitledSection<Programme> = section

    // No tile when the programme has no channel or its channel can't be loaded
    override suspend fun transformProductIntoTile(element: Programme): SelectableProgrammeTile? = element.channelUuid
        ?.let { channelUuid ->
            epgService.getChannel(channelUuid)
                .getOrNull()
                ?.let { channel -> makeTile(element, channel) }
        }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    companion object {
        /**
         * Has to match the tag of the programme adapter binding.
         */
        private const val LIST_ADAPTER_TAG = "SELECTABLE_PROGRAMME_LIST_ADAPTER"
    }

    /**
     * Needs both the programme and its resolved channel to build the tile.
     */
    private fun makeTile(programme: Programme, channel: Channel) = SelectableProgrammeTile.from(programme, channel)
}
