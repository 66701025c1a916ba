/*
 * Builds a recordings section whose cells are TvNpvrRecordingsCellView. It goes through
 * BaseTvProgrammeSectionTile, so it gets the null id that base always passes. Both background URLs
 * are optional and default to null in the constructor and in the factory.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView

/**
 * Forwards all four arguments unchanged to BaseTvProgrammeSectionTile.
 */
class TvNpvrRecordingsSectionTile(title: String?,
                                  adapter: ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView>,
                                  sectionBackgroundUrl: String? = null,
                                  allVodBackgroundUrl: String? = null)
    : BaseTvProgrammeSectionTile<NpvrRecordingTile, TvNpvrRecordingsCellView>(
        title,
        adapter,
        sectionBackgroundUrl,
        allVodBackgroundUrl
) {

    companion object {
        /**
         * This internal factory passes its arguments straight to the constructor. It sets no
         * items, so the caller must fill the adapter.
         */
        internal fun from(title: String?,
                          adapter: ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView>,
                          sectionBackgroundUrl: String? = null,
                          allVodBackgroundUrl: String? = null): TvNpvrRecordingsSectionTile {
            return TvNpvrRecordingsSectionTile(
                    title,
                    adapter,
                    sectionBackgroundUrl,
                    allVodBackgroundUrl
            )
        }
    }
}
