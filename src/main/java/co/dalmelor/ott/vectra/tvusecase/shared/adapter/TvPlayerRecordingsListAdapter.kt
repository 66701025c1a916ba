/*
 * Binds recording tiles to TV recording cells for the player, with a tap that reports the tile as
 * selected and a long press passed to its action.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvPlayerRecordingsListAdapter(
    private val onRecordingsSelectedAction: OnItemSelectedAction<NpvrRecordingTile>,
    private val onRecordingsLongPressAction: OnRecordingsLongPressAction
) : ListAdapterImpl<NpvrRecordingTile, TvNpvrRecordingsCellView>() {

    override fun bindView(view: TvNpvrRecordingsCellView, item: NpvrRecordingTile) {
        view.setTitleText(item.title)
        // The subtitle is always the recorded one, whatever the tile's location in time; a null
        // value shows as an empty string.
        view.setSubtitleText(item.recordedSubtitle.orEmpty())
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setBackgroundImageUrl(item.getImageUrl(item.locationInTime))
        // The progress bar is hidden for every tile, and no label or progress value is set, unlike
        // in TvNpvrRecordingsListAdapter.
        view.hideProgressbar()
        view.handleAvailability(item.isChannelAvailable)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        view.setOnTapAction { onRecordingsSelectedAction.onItemSelected(item) }
        view.setOnLongPressAction { onRecordingsLongPressAction.onLongPress(item) }
    }

}
