/*
 * Contract for a placeholder programme that fills a channel's schedule between two dates.
 */
package co.dalmelor.ott.repository.programme.repository.util

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

interface EmptyProgrammeCreator {
    fun createDefaultEmptyProgramme(channelUuid: String, since: Date, till: Date) : Programme
}
