/*
 * Binds a large-tile focus action to one programme tile and its adapter. onFocusChange forwards
 * the tile, the gained-or-lost flag and the adapter to that action. Equality compares all three
 * fields.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

data class OnLargeFocusChangeActionWithTile(
    private val onLargeFocusChangeAction: OnLargeFocusChangeAction,
    private val largeTile: ProgrammeLargeTile,
    private val adapter: ListAdapter<ProgrammeLargeTile, *>
) {
    fun onFocusChange(gainFocus: Boolean) {
        onLargeFocusChangeAction.onFocusChange(largeTile, gainFocus, adapter)
    }
}
