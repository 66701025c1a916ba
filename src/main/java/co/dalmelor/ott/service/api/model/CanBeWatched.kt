package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.availability.HasUuid

interface CanBeWatched : HasUuid {

    val durationInSeconds: Int

    fun isWatched(): Boolean

    fun setIsWatched(value: Boolean)

    // Marks as watched once the watched share of the duration reaches the ratio; no watch time means not watched
    fun setStateIfWatchTimeRatioReached(watchTimeInSeconds: Int?) {
        setIsWatched(
            if (watchTimeInSeconds != null) {
                // Float division: 560 of 600 seconds gives about 0.93, so watched. Zero duration
                // gives NaN (not watched) for zero watch time, Infinity (watched) otherwise.
                watchTimeInSeconds.toFloat() / durationInSeconds >= MIN_WATCH_TIME_RATIO
            } else {
                false
            }
        )
    }

    companion object {
        private const val MIN_WATCH_TIME_RATIO = 0.9
    }
}
