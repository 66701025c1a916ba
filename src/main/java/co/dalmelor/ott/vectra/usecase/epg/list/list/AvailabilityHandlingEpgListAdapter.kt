/*
 * EPG list adapter whose cells also show channel availability, which is applied after the base
 * binding.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.epg.base.list.EpgCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.model.BaseProgrammeTile

abstract class AvailabilityHandlingEpgListAdapter<TileType: BaseProgrammeTile, CellType>(
    programmeListUpdater: ProgrammeListUpdater,
    onProgrammeTapAction: OnTapAction<TileType>,
    onMoreOptionsTapAction: OnTapAction<TileType>
) : EpgListAdapter<TileType, CellType>(programmeListUpdater, onProgrammeTapAction, onMoreOptionsTapAction)
        where CellType : EpgCellView<TileType>, CellType : AvailabilityDisplayingView {

    /**
     * The base binding runs first, then handleAvailability adjusts the cell from
     * item.isChannelAvailable, so the availability state is the last thing set on the cell.
     */
    override fun bindView(view: CellType, item: TileType) {
        super.bindView(view, item)
        view.handleAvailability(item.isChannelAvailable)
    }
}
