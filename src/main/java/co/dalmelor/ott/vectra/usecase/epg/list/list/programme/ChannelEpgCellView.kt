/*
 * Describes a channel EPG list cell for ProgrammeTile that can show availability and takes the
 * programme's since-time as already formatted text.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list.programme

import co.dalmelor.ott.vectra.usecase.epg.base.list.EpgCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView

interface ChannelEpgCellView : EpgCellView<ProgrammeTile>, AvailabilityDisplayingView {
    fun setProgrammeSinceTime(time: String)
}
