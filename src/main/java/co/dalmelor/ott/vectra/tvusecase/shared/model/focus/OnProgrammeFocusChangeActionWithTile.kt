/*
 * Binds a zapping focus action to one programme tile. onFocusChange forwards only the tile and the
 * gained-or-lost flag. Because this is not a data class, equality is by identity.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class OnProgrammeFocusChangeActionWithTile(
    private val onProgrammeZappingFocusChangeAction: OnProgrammeZappingFocusChangeAction,
    private val programmeTile: ProgrammeTile
) {

    fun onFocusChange(gainFocus: Boolean) {
        onProgrammeZappingFocusChangeAction.onFocusChange(
            programmeTile,
            gainFocus
        )
    }
}
