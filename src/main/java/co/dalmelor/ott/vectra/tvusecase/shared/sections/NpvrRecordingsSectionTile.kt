/*
 * Wraps a Npvr recording adapter with NpvrRecordingCellView cells as a SectionTile that has a
 * title but no id or background URLs.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrRecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class NpvrRecordingsSectionTile(title: String?,
                                adapter: ListAdapter<NpvrRecordingTile, NpvrRecordingCellView>)
    : SectionTile<NpvrRecordingTile, NpvrRecordingCellView>(
        null,
        title,
        adapter
) {

    companion object {
        /**
         * This factory is internal, so only code in the same module can call it. It passes title
         * and adapter straight through and leaves filling the adapter to the caller.
         * TvNpvrRecordingsSectionTile is the variant with TvNpvrRecordingsCellView cells and
         * background URLs.
         */
        internal fun from(title: String?, adapter: ListAdapter<NpvrRecordingTile, NpvrRecordingCellView>): NpvrRecordingsSectionTile {
            return NpvrRecordingsSectionTile(
                    title,
                    adapter
            )
        }
    }
}
