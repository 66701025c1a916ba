/*
 * Binds programme tiles into channel EPG cells, leaving the shared binding and tap handling to the
 * availability-handling base adapter and adding only the programme start time.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list.programme

import co.dalmelor.ott.vectra.usecase.epg.list.list.AvailabilityHandlingEpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

class ChannelEpgListAdapter(
    programmeListUpdater: ProgrammeListUpdater,
    onProgrammeTapAction: OnProgrammeTapAction,
    onProgrammeMoreOptionsTapAction: OnProgrammeMoreOptionsTapAction,
) : AvailabilityHandlingEpgListAdapter<ProgrammeTile, ChannelEpgCellView>(
    programmeListUpdater, onProgrammeTapAction, onProgrammeMoreOptionsTapAction
) {

    /**
     * The base binding runs before the start time is set from the tile's sinceTime.
     */
    override fun bindView(view: ChannelEpgCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        view.setProgrammeSinceTime(item.sinceTime)
    }

}
