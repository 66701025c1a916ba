/*
 * Turns a titled section into a selectable tile when it holds live channels, EPG programmes or VOD
 * items, and returns null for any other section. For each kind it fetches a tile builder from the
 * Kodein container by tag. It passes that builder an M3 of the section, the matching tap action
 * and the selecting-mode provider, then awaits the builder's build result.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Every tile builder made here receives the same selectingModeProvider, while each content kind
 * gets its own tap action.
 */
class SelectableContentSectionBuilder(
    private val onChannelTapAction: OnSelectableChannelTapAction,
    private val onProgrammeTapAction: OnSelectableProgrammeTapAction,
    private val onVodTapAction: OnSelectableVodTapAction,
    private val selectingModeProvider: SelectingModeProvider
) : ContentSectionBuilder, DIAware {

    /**
     * Each tag picks a distinct binding in the DI container, and Kodein's direct lookup throws
     * when no binding exists for the tag and argument type.
     */
    companion object {
        private const val CHANNEL_SECTION_TILE_BUILDER = "SELECTABLE_CHANNEL_SECTION_TILE_BUILDER"
        private const val PROGRAMME_SECTION_TILE_BUILDER = "SELECTABLE_PROGRAMME_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "SELECTABLE_VOD_SECTION_TILE_BUILDER"
    }

    /**
     * The container is read from DiProvider on every access, so lookups use whichever DI instance
     * it holds at that moment.
     */
    override val di: DI
        get() = DiProvider.di

    /**
     * The checks run in order and the first match wins, so a section passing several predicates is
     * treated as live before programme before VOD. A builder is looked up anew on every call.
     */
    override suspend fun makeSectionTile(
        section: TitledSection<*>
    ): SectionTile<out Any, out DeleteModeCellView>? = when {
        section.isLiveSection() -> makeChannelSectionTileBuilder(section.toLiveSection()).build()
        section.isLiveEpgProgrammeSection() -> makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
        section.isVodSection() -> makeVodSectionTileBuilder(section.toVodSection()).build()
        else -> null
    }

    /**
     * The M3 carries the section, the tap action and the provider in that order, which the tagged
     * binding must accept.
     */
    private fun makeChannelSectionTileBuilder(
        section: TitledSection<Channel>
    ): SectionTileBuilder<SelectableChannelTile, SelectableChannelCellView> = direct.instance(
        tag = CHANNEL_SECTION_TILE_BUILDER,
        arg = M3(section, onChannelTapAction, selectingModeProvider),
    )

    private fun makeProgrammeSectionTileBuilder(
        section: TitledSection<Programme>
    ): SectionTileBuilder<SelectableProgrammeTile, SelectableProgrammeCellView> = direct.instance(
        tag = PROGRAMME_SECTION_TILE_BUILDER,
        arg = M3(section, onProgrammeTapAction, selectingModeProvider)
    )

    /**
     * The same lookup pattern applies here with the VOD tag and onVodTapAction.
     */
    private fun makeVodSectionTileBuilder(section: TitledSection<Vod>): SectionTileBuilder<SelectableVodTile, SelectableVodCellView> =
        direct.instance(tag = VOD_SECTION_TILE_BUILDER, arg = M3(section, onVodTapAction, selectingModeProvider))
}
