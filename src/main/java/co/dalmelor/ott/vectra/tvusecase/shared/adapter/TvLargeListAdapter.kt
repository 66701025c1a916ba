/*
 * Binds large programme tiles for a TV list. After the base large-tile binding, each cell gets
 * preview blocking for blocked or adult items, a focus handler wrapping the tile and this adapter,
 * a long-press handler, and the launch-time metadata visibility from
 * ProductMetadataVisibilityAdapter. Tap handling goes to the base adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnLargeFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvLargeListAdapter(
    onLargeTapAction: OnProgrammeLargeTapAction,
    private val onLargeFocusChangeAction: OnLargeFocusChangeAction,
    private val onLargeLongPressAction: OnProgrammeLargeLongPressAction
) : LargeListAdapter<TvLargeCellView>(onLargeTapAction), ProductMetadataVisibilityAdapter {

    override fun bindView(view: TvLargeCellView, item: ProgrammeLargeTile) {
        super.bindView(view, item)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        // A new focus action is created on each bind, so a reused cell is tied to its current
        // tile.
        view.setOnFocusChangeAction(OnLargeFocusChangeActionWithTile(onLargeFocusChangeAction, item, this))
        view.setOnLongPressAction { onLargeLongPressAction.onLongPress(item) }
        // Called last, so it acts on a cell whose other bindings are already in place.
        view.manageVisibilityMetadataWhenLaunchingItem(item)
    }
}
