package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.vectra.usecase.home.model.ProgressCalculator

/**
 * Represents an object that holds all essential [Programme] parameters information to form user
 * friendly progress.
 */
interface HasProgrammeProgress {

    val since: Date

    val till: Date

    val locationInTime: ProgrammeLocationInTime

    /**
     * Progress between <0.0, 1.0>. If [locationInTime] equals [ProgrammeLocationInTime.ONGOING]
     * progress is calculated based on [since] and [till] parameters.
     */
    val progress: Double get() = when (locationInTime) {
        // PAST and FUTURE return fixed bounds without looking at the times, so only ONGOING
        // programmes depend on since and till.
        ProgrammeLocationInTime.PAST -> FINISHED
        ProgrammeLocationInTime.ONGOING -> calculateProgress(since, till)
        ProgrammeLocationInTime.FUTURE -> NOT_STARTED
    }

    private fun calculateProgress(since: Date, till: Date): Double {
        // A new range is built on every read, so progress is recomputed each time rather than
        // cached.
        val range = TimeRangeBuilder().makeTimeRange(since, till)
        return ProgressCalculator.getProgress(range)
    }

    companion object {
        private const val NOT_STARTED = 0.0
        private const val FINISHED = 1.0
    }
}
