/*
 * Binds a channel's programme tiles to cell views. The shared list binding runs first, then replay
 * and record buttons are shown or hidden per tile, followed by the start-hour text and preview
 * visibility. Each button's tap callback captures the tile it was bound with, so a tap reports the
 * row the view last showed.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelMoreOptionOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.list.list.EpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class EpgForChannelAdapter(
    programmeListUpdater: ProgrammeListUpdater,
    onProgrammeTapAction: EpgForChannelOnTapAction,
    onMoreOptionTapAction: EpgForChannelMoreOptionOnTapAction,
    private val onReplayTapAction: OnTapAction<EpgForChannelProgrammeTile>,
    private val onRecordTapAction: OnTapAction<EpgForChannelProgrammeTile>
) : EpgListAdapter<EpgForChannelProgrammeTile, EpgForChannelCellView>(
    programmeListUpdater,
    onProgrammeTapAction,
    onMoreOptionTapAction
) {

    /**
     * The superclass binding runs first, so the replay, record, hour and preview settings here are
     * applied on top of the base binding for the same item.
     */
    override fun bindView(view: EpgForChannelCellView, item: EpgForChannelProgrammeTile) {
        super.bindView(view, item)
        setupReplayView(view, item)
        setupRecordView(view, item)
        view.setHourText(item.sinceTime)
        // The tile's isPreviewBlocked flag is passed through as it stands; the constant second
        // argument is the same for every row.
        view.handlePreviewVisibility(item.isPreviewBlocked, false)
    }

    /**
     * A null view makes this a no-op. The else branch hides the button, so each bind leaves a
     * defined state whatever an earlier bind showed.
     */
    private fun setupReplayView(view: EpgForChannelCellView?, item: EpgForChannelProgrammeTile) {
        view?.run {
            if (item.canPlayCatchup()) {
                showReplayButton()
                // The lambda captures this call's item, so the replay action receives the tile
                // bound here.
                setOnPlayButtonTapAction { onReplayTapAction.onTap(item) }
            } else {
                hideReplayButton()
            }
        }
    }

    private fun setupRecordView(view: EpgForChannelCellView?, item: EpgForChannelProgrammeTile) {
        view?.run {
            // The record button appears only for tiles flagged plannedForRecording by whoever
            // built the tile.
            if (item.plannedForRecording) {
                showRecordButton()
                setOnRecordButtonTapAction { onRecordTapAction.onTap(item) }
            } else {
                hideRecordButton()
            }
        }
    }
}
