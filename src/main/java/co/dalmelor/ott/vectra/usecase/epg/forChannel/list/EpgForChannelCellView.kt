/*
 * Defines the cell contract the channel EPG adapter drives. It merges base, recordable, replayable
 * and parental-preview cell behaviour, and adds hour text and two tap-action setters.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel.list

import co.dalmelor.ott.vectra.usecase.epg.base.list.EpgCellView
import co.dalmelor.ott.vectra.usecase.epg.base.list.RecordableEpgCellView
import co.dalmelor.ott.vectra.usecase.epg.base.list.ReplayableEpgCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView

interface EpgForChannelCellView :
    EpgCellView<EpgForChannelProgrammeTile>,
    RecordableEpgCellView,
    ReplayableEpgCellView,
    ParentalControlBlockPreviewCellView<EpgForChannelProgrammeTile> {

    fun setHourText(hourText: String)

    /**
     * The adapter calls this only when it also shows the replay button.
     */
    fun setOnPlayButtonTapAction(action: () -> Unit)

    fun setOnRecordButtonTapAction(action: () -> Unit)
}
