/*
 * Declares what the recordings grid screen offers its presenter: loading, no-content and
 * background display from the shared view contracts, plus installing the tile adapter and setting
 * the header text.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings.grid

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.recordings.list.TvRecordingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView

interface TvRecordingsGridView : BaseCommonView<TvRecordingsGridNavigator>, LoadingView, NoContentView, BackgroundShowingView {

    /**
     * Receives the adapter that binds TvRecordingTile items to TvRecordingCellView cells when the
     * view attaches.
     */
    fun setAdapter(adapter: ListAdapter<TvRecordingTile, TvRecordingCellView>)

    fun setGridHeader(title: String)
}
