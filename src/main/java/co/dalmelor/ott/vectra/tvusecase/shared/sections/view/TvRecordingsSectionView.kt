package co.dalmelor.ott.vectra.tvusecase.shared.sections.view

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recordings.list.TvRecordingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile

/**
 * One titled row of box recordings; the row shows the adapter it is given.
 */
interface TvRecordingsSectionView {
    var title: String?
    var adapter: ListAdapter<TvRecordingTile, TvRecordingCellView>
}
