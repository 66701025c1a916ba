/*
 * Extends the shared large-tile list adapter for TV programme tiles. After the base binding, which
 * gets the tap action, each bind applies preview blocking from the item's blocked and adult flags.
 * It then attaches a long-press handler that carries the item, and finally adjusts metadata
 * visibility through the ProductMetadataVisibilityAdapter mixin.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher.adapter

import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ProductMetadataVisibilityAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvProgrammeLargeListAdapter(
    onLargeTapAction: OnProgrammeLargeTapAction,
    private val onLargeLongPressAction: OnProgrammeLargeLongPressAction
) :
    LargeListAdapter<ProgrammeLargeCellView>(onLargeTapAction),
    ProductMetadataVisibilityAdapter {

    override fun bindView(view: ProgrammeLargeCellView, item: ProgrammeLargeTile) {
        // The shared cell setup runs first, so the TV-specific steps below build on a fully bound
        // base cell.
        super.bindView(view, item)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        view.setOnLongPressAction { onLargeLongPressAction.onLongPress(item) }
        view.manageVisibilityMetadataWhenLaunchingItem(item)
    }

}
