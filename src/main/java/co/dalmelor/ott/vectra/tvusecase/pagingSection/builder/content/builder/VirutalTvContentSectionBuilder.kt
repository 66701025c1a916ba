/*
 * Turns a titled section into a section tile for the TV paging screen by testing its kind in a
 * fixed order and handing it to a matching tile builder fetched from the Kodein container. Each
 * builder is looked up by a string tag, with a tuple argument that bundles the section and the
 * callbacks taken from the constructor's interaction objects. Platform virtual sections bypass the
 * container and become a VirtualSectionTile whose adapter holds the items without binding views.
 * Sections of no recognised kind yield null.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VirtualSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Each interaction bundle is read only when a section of its kind arrives, so a screen showing,
 * say, only channels still needs all four supplied.
 */
internal class VirutalTvContentSectionBuilder(
    private val onChannelAction: OnChannelInteraction,
    private val onProgrammeAction: OnProgrammeInteraction,
    private val onVodAction: OnVodInteraction,
    private val onRecordingsAction: OnRecordingsInteraction
) : ContentSectionBuilder, DIAware {

    /**
     * Each tag must equal the tag of a binding registered in the container; with no match,
     * direct.instance throws at lookup time rather than returning null.
     */
    companion object {
        private const val CHANNEL_SECTION_TILE_BUILDER = "NORMAL_TV_CHANNEL_SECTION_TILE_BUILDER"
        private const val PROGRAMME_SECTION_TILE_BUILDER = "NORMAL_TV_PROGRAMME_SECTION_TILE_BUILDER"
        private const val RECORDINGS_SECTION_TILE_BUILDER =
            "NORMAL_TV_RECORDINGS_SECTION_TILE_BUILDER"
        private const val VOD_SECTION_TILE_BUILDER = "NORMAL_TV_VOD_SECTION_TILE_BUILDER"
    }

    /**
     * Branches are tested top to bottom and the first match wins, so a section accepted by the
     * virtual check never reaches the live, programme, VOD or recordings branches.
     */
    override suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<*, *>? {
        return when {
            section.isPlatformVirtualSection() -> {
                // The cast is unchecked; it only widens the element type so the items can go into
                // an adapter typed on Any.
                @Suppress("UNCHECKED_CAST")
                buildEmptyVirtualSection(section as TitledSection<Any>)

            }
            section.isLiveSection() -> {
                makeChannelSectionTileBuilder(section.toLiveSection()).build()
            }
            section.isLiveEpgProgrammeSection() -> {
                makeProgrammeSectionTileBuilder(section.toProgrammeSection()).build()
            }
            section.isVodSection() -> {
                makeVodSectionTileBuilder(section.toVodSection()).build()
            }
            section.isRecordingsSection() -> {
                makeRecordingsSectionTileBuilder(section.toNpvrRecordingTileTileSection()).build()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Read from DiProvider on every access, so direct lookups always use whatever container
     * DiProvider currently returns.
     */
    override val di: DI get() = DiProvider.di

    private fun makeChannelSectionTileBuilder(sectionContent: TitledSection<Channel>):
            SectionTileBuilder<ChannelTile, TvChannelCellView> {
        // The bound factory receives this four-part tuple in the order section, tap, long press,
        // focus change; Kodein matches the argument by its type, so changing the tuple shape
        // requires changing the binding too.
        return direct.instance(
            tag = CHANNEL_SECTION_TILE_BUILDER,
            arg = M4(
                sectionContent,
                onChannelAction.onChannelTapAction,
                onChannelAction.onChannelLongPressAction,
                onChannelAction.onChannelFocusChangeAction
            )
        )
    }

    private fun makeProgrammeSectionTileBuilder(sectionContent: TitledSection<Programme>):
            SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView> {
        // Programmes pass a three-part tuple: section, tap and long press, with no focus callback.
        return direct.instance(
            tag = PROGRAMME_SECTION_TILE_BUILDER,
            arg = M3(
                sectionContent,
                onProgrammeAction.onProgrammeTapAction,
                onProgrammeAction.onProgrammeLongPressAction
            )
        )
    }

    private fun makeVodSectionTileBuilder(sectionContent: TitledSection<Vod>):
            SectionTileBuilder<VodTile, TvVodTileCellView> {
        // The fourth slot here is the promotion price provider rather than a focus callback, so
        // this binding's tuple type differs from the channel one even though both are M4.
        return direct.instance(
            tag = VOD_SECTION_TILE_BUILDER,
            arg = M4(
                sectionContent,
                onVodAction.onVodTapAction,
                onVodAction.onVodLongPressAction,
                onVodAction.promotionPricesProvider
            )
        )
    }

    private fun makeRecordingsSectionTileBuilder(sectionContent: TitledSection<NpvrRecordingTile>):
            SectionTileBuilder<NpvrRecordingTile, TvNpvrRecordingsCellView> {
        // Recording sections already contain NpvrRecordingTile items, so the builder's input and
        // output item types are the same.
        return direct.instance(
            tag = RECORDINGS_SECTION_TILE_BUILDER,
            arg = M3(
                sectionContent,
                onRecordingsAction.onRecordingsTapAction,
                onRecordingsAction.onRecordingsLongPressAction
            )
        )
    }


    /**
     * Carries over the section's title and both background URLs; only the elements are wrapped, in
     * an adapter that never binds them.
     */
    private fun buildEmptyVirtualSection(section: TitledSection<Any>): VirtualSectionTile {
        return VirtualSectionTile(
            section.title,
            emptyListAdapter(section.elements),
            section.sectionBackgroundUrl,
            section.allVodsBackgroundUrl
        )
    }

    // Holds the section's items without binding them to any view.
    private fun emptyListAdapter(elements: List<Any>): ListAdapter<Any, Any> {
        return object : ListAdapterImpl<Any, Any>() {
            /**
             * Left empty because the items are never drawn through this adapter.
             */
            override fun bindView(view: Any, item: Any) {
            }
        }.apply {
            // The items are added once when the adapter is created and are not refreshed by this
            // builder afterwards.
            addItems(elements)
        }
    }

}
