/*
 * Cell contract for one network recording. It joins delete-mode behaviour, parental-control
 * preview blocking and a channel logo, and adds a subtitle setter and a tap hook tied to a
 * NpvrRecordingTile.
 */
package co.dalmelor.ott.vectra.usecase.recordings.list

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView

interface NpvrRecordingCellView :
    DeleteModeCellView,
    ParentalControlBlockPreviewCellView<EpgForChannelProgrammeTile>,
    CellViewWithChannelLogo {
    /**
     * NpvrListAdapter may call this twice during one bind, so the last value wins.
     */
    fun setSubtitleText(subtitle: String)

    fun setOnDeletableCellTapAction(action: OnTapAction<NpvrRecordingTile>, item: NpvrRecordingTile)
}
