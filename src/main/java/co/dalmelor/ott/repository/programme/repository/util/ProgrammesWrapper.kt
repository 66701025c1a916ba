/*
 * Contract for padding a channel's programme list with placeholders so it spans the whole days of
 * a time range.
 */
package co.dalmelor.ott.repository.programme.repository.util

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import kotlin.ranges.ClosedRange

interface ProgrammesWrapper {
    fun wrapWithDummyProgrammes(programmesList: MutableList<Programme>, channelUuid: String, timeRange:ClosedRange<Date>): MutableList<Programme>
}
