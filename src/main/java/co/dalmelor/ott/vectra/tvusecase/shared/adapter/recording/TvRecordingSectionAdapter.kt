/*
 * Binds recording sections. Each section view gets its title and the nested adapter carried by its
 * tile, so every section lists its own recordings.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvRecordingSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.view.TvRecordingsSectionView

class TvRecordingSectionAdapter : ListAdapterImpl<TvRecordingSectionTile, TvRecordingsSectionView>() {

    override fun bindView(view: TvRecordingsSectionView, item: TvRecordingSectionTile) {
        view.title = item.title
        // The adapter comes from the tile, not from this class.
        view.adapter = item.adapter
    }
}
