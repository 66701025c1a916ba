/*
 * Supplies the NPVR-recording steps of a base section-tile builder in which the element, tile and
 * product types are all NpvrRecordingTile, so no conversion is needed. The list adapter is fetched
 * from Kodein under a fixed tag, with the tap and long-press actions bundled into an M2 argument.
 * makeSectionTile then wraps that adapter with the section title and background URLs into a
 * TvNpvrRecordingsSectionTile.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvNpvrRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base.BaseSectionTileBuilder
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The tap action is passed both to the base class and into the adapter argument, while the
 * long-press action is used only for the adapter.
 */
class NormalTvNpvrRecordingsSectionTileBuilder(
    section: TitledSection<NpvrRecordingTile>,
    private val onTapAction: OnRecordingsTapAction,
    private val onLongPressAction: OnRecordingsLongPressAction
) : BaseSectionTileBuilder<NpvrRecordingTile, NpvrRecordingTile, TvNpvrRecordingsCellView, NpvrRecordingTile>(
    section,
    onTapAction
) {

    override suspend fun convertSection(section: TitledSection<NpvrRecordingTile>): TitledSection<NpvrRecordingTile> {
        return section
    }

    /**
     * Identity mapping, because recordings already arrive as tiles.
     */
    override suspend fun transformProductIntoTile(element: NpvrRecordingTile): NpvrRecordingTile {
        return element
    }

    /**
     * The return type is narrowed to TvNpvrRecordingsListAdapter, which an override may do because
     * it is a subtype of the base adapter type. The Kodein binding must be registered for that
     * exact type with this tag and an M2 argument, otherwise the lookup fails at runtime.
     */
    override fun makeAdapter(): TvNpvrRecordingsListAdapter {
        return direct.instance<M2<OnRecordingsTapAction, OnRecordingsLongPressAction>, TvNpvrRecordingsListAdapter>(
            tag = listAdapterTag,
            arg = M2(onTapAction, onLongPressAction)
        )
    }

    override val listAdapterTag: String
        get() = LIST_ADAPTER_TAG

    override fun makeSectionTile(
        section: TitledSection<NpvrRecordingTile>,
        adapter: ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView>
    ): TvNpvrRecordingsSectionTile {
        return TvNpvrRecordingsSectionTile(
            section.title,
            adapter,
            section.sectionBackgroundUrl,
            section.allVodsBackgroundUrl
        )
    }

    companion object {
        /**
         * Must equal the tag of the matching factory binding in the DI module.
         */
        private const val LIST_ADAPTER_TAG = "TV_NPVR_RECORDINGS_LIST_ADAPTER"
    }
}
