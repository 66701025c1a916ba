/*
 * Pairs a ProgrammeTile with a mutable selection flag and a uuid taken from the tile unless given,
 * implementing Selectable and HasUuid directly.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

data class SelectableProgrammeTile(
	val programmeTile: ProgrammeTile,
	override var isSelected: Boolean = false,
	override val uuid: String = programmeTile.uuid
) : Selectable, HasUuid {

	internal companion object {

		/**
		 * The nullable channel goes unchanged to ProgrammeTile.from, and the returned wrapper
		 * always starts unselected with the tile's uuid.
		 */
		internal fun from(programme: Programme, channel: Channel?): SelectableProgrammeTile =
			SelectableProgrammeTile(programmeTile = ProgrammeTile.from(programme, channel))
	}
}
