/*
 * Binds network recordings to cell views in a list that supports delete mode. The
 * DeleteModeAdapter base handles selection and taps, and this class fills in title, subtitle,
 * logo, image and preview blocking.
 */
package co.dalmelor.ott.vectra.usecase.recordings.list

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class NpvrListAdapter(
    private val selectingModeProvider: SelectingModeProvider,
    private val onTapAction: OnTapAction<NpvrRecordingTile>,
) : DeleteModeAdapter<NpvrRecordingTile, NpvrRecordingCellView>(selectingModeProvider, onTapAction) {

    override fun bindView(view: NpvrRecordingCellView, item: NpvrRecordingTile) {
        // The delete-mode base binding runs before any content setter here.
        super.bindView(view, item)
        view.setTitleText(item.title)
        // Sets the channel title as the default subtitle, with an empty string when it is null;
        // setSubtitle below may replace it.
        view.setSubtitleText(item.channelTitle.orEmpty())
        view.setChannelLogoUrl(item.channelLogoUrl)
        // The image is picked for the tile's position in time.
        view.setBackgroundImageUrl(item.getImageUrl(item.locationInTime))
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        // Must stay after the channel-title subtitle: a PAST recording keeps the channel title,
        // while any other recording shows scheduledSubtitle, or an empty string if it is null.
        setSubtitle(view, item)
    }

    // Recordings that are not in the past show their schedule instead of the channel title
    private fun setSubtitle(view: NpvrRecordingCellView, item: NpvrRecordingTile) {
        if (item.locationInTime != ProgrammeLocationInTime.PAST) {
            view.setSubtitleText(item.scheduledSubtitle.orEmpty())
        }
    }

    override fun setOnDeletableCellTapAction(
        action: OnTapAction<NpvrRecordingTile>,
        item: NpvrRecordingTile,
        view: NpvrRecordingCellView
    ) {
        // Hands the tap wiring to the cell itself, together with the item it shows.
        view.setOnDeletableCellTapAction(action, item)
    }
}
