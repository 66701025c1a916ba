/*
 * Binds recording tiles to recording cells. It sets the name and description text and hands every
 * cell the same long-press action, together with its tile, so the action learns which recording
 * was pressed.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.recordings.list.TvRecordingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction

class TvRecordingListAdapter(
    private val onRecordingLongPressAction: OnLongPressAction<TvRecordingTile>
): ListAdapterImpl<TvRecordingTile, TvRecordingCellView>() {

    override fun bindView(view: TvRecordingCellView, item: TvRecordingTile) {
        view.titleText = item.recordingName
        view.subtitleText = item.description
        view.setOnLongPressAction(onRecordingLongPressAction, item)
    }
}
