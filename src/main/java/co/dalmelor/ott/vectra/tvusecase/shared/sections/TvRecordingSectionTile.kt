/*
 * Builds a TV recording row from a Section of RecordingTile. Each recording is converted with
 * TvRecordingTile.from. A TvRecordingListAdapter is then fetched from the Kodein container under a
 * tag, with the long-press action as its argument. The adapter is filled with the converted
 * recordings and wrapped in a TvRecordingSectionTile whose title comes from the string provider.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.recordings.list.TvRecordingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The adapter override exposes the same instance that is passed to SectionTile, typed with the
 * recording tile and cell view. The id is always null.
 */
class TvRecordingSectionTile(
    title: String?,
    override val adapter: ListAdapter<TvRecordingTile, TvRecordingCellView>
) : SectionTile<TvRecordingTile, TvRecordingCellView>(
    id = null,
    title = title,
    adapter = adapter
) {
    companion object {
        /**
         * Returns null when the section or its items are null, while an empty list still produces
         * a tile. The adapter's items are set inside also, before the tile is constructed. By the
         * final let, section is known to be non-null, so its title can be read directly; that
         * title resolves to null unless it maps to a StringKey and a provider is present.
         */
        fun from(
            section: Section<RecordingTile>?,
            stringProvider: StringFromStringKeyProvider?,
            onRecordingLongPressAction: OnLongPressAction<TvRecordingTile>
        ) = section
            ?.items
            ?.map(TvRecordingTile::from)
            ?.let { recordings ->
                DiProvider.di.direct.instance<OnLongPressAction<TvRecordingTile>, TvRecordingListAdapter>(
                    tag = "TV_RECORDING_LIST_ADAPTER",
                    arg = onRecordingLongPressAction
                ).also { it.setItemsAndNotifyAboutChange(recordings) }
            }?.let { adapter ->
                TvRecordingSectionTile(
                    title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                    adapter = adapter
                )
            }
    }
}
