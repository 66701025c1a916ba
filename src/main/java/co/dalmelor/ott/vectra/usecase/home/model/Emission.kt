/*
 * Builds a display model for one channel programme. Identifiers and the title are copied from a
 * Programme, and the subtitle is the programme's start time encoded by the date formatter.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

/**
 * Used to represent channel programme
 */
data class Emission(
	val channelUuid: String?,
	/**
	 * Programme Uuid.
	 */
	val programmeUuid: String,
	val title: String,
	val subtitle: String,
	val logoUrl: String?
) {
	companion object {
		/**
		 * The logo is passed in by the caller rather than read from the programme, and it may be
		 * null.
		 */
		fun from(programme: Programme, channelLogoUrl: String?): Emission {
			return Emission(
				channelUuid = programme.channelUuid,
				programmeUuid = programme.uuid,
				title = programme.title,
				subtitle = buildSubtitle(programme),
				logoUrl = channelLogoUrl
			)
		}

		private fun buildSubtitle(programme: Programme): String {
			return AtendeDateFormatter.encodeEmissionDate(programme.since)
		}
	}
}
