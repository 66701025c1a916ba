/*
 * Decides whether a past programme can still be played as catch-up.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit

interface CatchupPlayable {

    /**
     * Returns false when since is null, catch-up is off, the programme is not PAST, or
     * catchupTimeLimit is null. Example: with a limit of 3600 and a start 30 minutes ago, server
     * time minus 3600 seconds is before since, so the result is true.
     */
    fun canPlayCatchup(): Boolean = since?.run {
        val isInPast = catchupAvailable && locationInTime == ProgrammeLocationInTime.PAST
        if (!isInPast) return@run null
        catchupTimeLimit?.let { timeLimit ->
            TimeProvider.getServerDate().minus(
                TimeUnit.SECOND,
                timeLimit.toInt()
            ) <= this
        }
    } ?: false

    val locationInTime: ProgrammeLocationInTime
    val since: Date?
    val catchupAvailable: Boolean
    var catchupTimeLimit: Long?
}
