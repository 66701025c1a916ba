/*
 * Binds network recording tiles to TV recording cells, filling in text, images, progress and
 * availability, and forwarding taps and long presses to the injected actions with the bound tile.
 * bindView runs its steps in a fixed order: general fields first, then setItemText replaces the
 * subtitle and sets the label from the tile's time position, and hideUnusedViews runs last so that
 * its hides hold.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.usecase.shared.handleProgressbarVisibility
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvNpvrRecordingsListAdapter(
    private val onRecordingsTapAction: OnRecordingsTapAction,
    private val onRecordingsLongPressAction: OnRecordingsLongPressAction
) : ListAdapterImpl<NpvrRecordingTile, TvNpvrRecordingsCellView>(),
    ProductMetadataVisibilityAdapter {

    /**
     * The subtitle set from item.subtitle is replaced by setItemText further down. The progress
     * bar ends hidden whatever handleProgressbarVisibility decides, because hideUnusedViews runs
     * after it. Moving these calls changes what the cell shows.
     */
    override fun bindView(view: TvNpvrRecordingsCellView, item: NpvrRecordingTile) {
        view.setTitleText(item.title)
        view.setSubtitleText(item.subtitle)
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setOnTapAction { onRecordingsTapAction.onTap(item) }
        view.setBackgroundImageUrl(item.getImageUrl(item.locationInTime))
        view.setProgress(item.progress)
        view.handleProgressbarVisibility(item)
        view.handleAvailability(item.isChannelAvailable)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        view.setOnLongPressAction { onRecordingsLongPressAction.onLongPress(item) }
        view.showProductMetadata()
        setItemText(view, item)
        hideUnusedViews(view)
    }

    private fun setItemText(cell: TvNpvrRecordingsCellView, item: NpvrRecordingTile) {
        cell.showLabel()
        // Only PAST counts as recorded. Every other location gets the planned label and
        // scheduledSubtitle, and a null subtitle becomes an empty string.
        if (item.locationInTime == ProgrammeLocationInTime.PAST) {
            cell.setLabelText(cell.getString(StringKey.RECORDINGS__RECORDED))
            cell.setSubtitleText(item.recordedSubtitle.orEmpty())
        } else {
            cell.setLabelText(cell.getString(StringKey.RECORDINGS__PLANNED))
            cell.setSubtitleText(item.scheduledSubtitle.orEmpty())
        }
    }

    private fun hideUnusedViews(cell: TvNpvrRecordingsCellView){
        cell.hideNotAvailableView()
        cell.hideProgressbar()
    }

}
