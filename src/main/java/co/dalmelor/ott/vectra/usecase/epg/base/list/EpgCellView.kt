/*
 * Cell contract for a programme row in a guide list: callers set its past, future or ongoing
 * state, toggle progress, replay and more-options visuals, and supply the more-options tap action.
 */
package co.dalmelor.ott.vectra.usecase.epg.base.list

import co.dalmelor.ott.vectra.usecase.shared.cell.programme.BaseProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.BaseProgrammeTile

interface EpgCellView<TileType : BaseProgrammeTile> : BaseProgrammeCellView<TileType> {
    fun setPast()
    fun setFuture()
    fun setOngoing()

    fun showProgress()
    fun hideProgress()

    fun showReplay()
    fun hideReplay()

    fun showMoreOptionsButton()
    fun hideMoreOptionsButton()
    fun setOnMoreOptionsTapAction(action: () -> Unit)
}
