/*
 * Binds side zapping cells on top of the shared base binding. It marks the watched-now programme
 * with a flag, label and frame, and wires each cell's focus and tap callbacks to the injected
 * actions for the bound tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter.player

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerSideZappingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnProgrammeFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

class TvSideZappingListAdapter(
    private val onProgrammeTapAction: OnProgrammeTapAction,
    private val onProgrammeZappingFocusChangeAction: OnProgrammeZappingFocusChangeAction,
) : TvBaseZappingListAdapter<TvPlayerSideZappingCellView>() {

    override fun bindView(view: TvPlayerSideZappingCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        view.setIsCurrentProgramme(item.isWatchedNow)
        // Every cell is unfocused on bind, unlike the center adapter, which focuses the
        // watched-now cell.
        view.unfocusItem()

        // Both branches set the label and the frame, so each bind replaces whatever the view
        // showed before.
        if (item.isWatchedNow) {
            view.showCurrentWatchingLabel()
            view.showCurrentWatchingFrame()
        } else {
            view.hideCurrentWatchingLabel()
            view.hideCurrentWatchingFrame()
        }

        // The focus action is wrapped with this tile so the callback receives the item bound here.
        // The listener is installed only after the action is set.
        view.setOnFocusChangeAction(OnProgrammeFocusChangeActionWithTile(onProgrammeZappingFocusChangeAction, item))
        view.setOnFocusChangeListener()
        // The lambda captures this item, so a rebind replaces it with the new tile.
        view.setOnTapAction {
            onProgrammeTapAction.onTap(item)
        }
    }
}
