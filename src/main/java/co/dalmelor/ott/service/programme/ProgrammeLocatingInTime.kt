/*
 * Places a programme before, during or after the server clock using its since and till dates; each
 * read of locationInTime queries the clock again, so two reads can differ.
 */
package co.dalmelor.ott.service.programme

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.isBetween

interface ProgrammeLocatingInTime {
    val since: Date
    val till: Date

    val locationInTime: ProgrammeLocationInTime
        get() {
            val serverTime = TimeProvider.getServerDate()
            return when {
                isOngoingAtTime(serverTime) -> ProgrammeLocationInTime.ONGOING
                // Reached only when the time is not ongoing: at or after till is past, and every
                // other time is future.
                serverTime >= till -> ProgrammeLocationInTime.PAST
                else -> ProgrammeLocationInTime.FUTURE
            }
        }

    fun isOngoingAtTime(time: Date) = time.isBetween(since, till)

    fun isProgrammeWithinTimeInterval(time: Date) = time.isProgrammeWithinTimeInterval(since, till)
}
