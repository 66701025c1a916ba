/*
 * Binds banner tiles for a TV list on top of the shared large-tile adapter. The base binding runs
 * first; then each cell gets a focus handler that wraps the tile and this adapter, the banner
 * subtitle, and a long-press handler that passes the tile on. Tap handling goes straight to the
 * base adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnLargeFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction

class TvBannerListAdapter(
    onBannerTapAction: OnProgrammeLargeTapAction,
    private val onBannerFocusChangeAction: OnLargeFocusChangeAction,
    private val onBannerLongPressAction: OnProgrammeLargeLongPressAction
) : LargeListAdapter<TvLargeCellView>(onBannerTapAction) {

    override fun bindView(view: TvLargeCellView, item: ProgrammeLargeTile) {
        super.bindView(view, item)
        // The focus action is rebuilt on every bind, so a reused cell reports the tile it now
        // shows rather than one it showed before.
        view.setOnFocusChangeAction(OnLargeFocusChangeActionWithTile(onBannerFocusChangeAction, item, this))
        view.setSubtitleText(item.tvBannerItemSubtitle)
        view.setOnLongPressAction { onBannerLongPressAction.onLongPress(item) }
    }
}
