/*
 * Binds center zapping cells. The shared base binding runs first, then the cell showing the
 * programme watched now is given focus.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter.player

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerCenterZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class TvCenterZappingListAdapter : TvBaseZappingListAdapter<TvPlayerCenterZappingCellView>() {

    override fun bindView(view: TvPlayerCenterZappingCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        // Only the watched-now tile is focused here. Other tiles are not unfocused by this
        // adapter.
        if (item.isWatchedNow) {
            view.focusItem()
        }
    }

}
