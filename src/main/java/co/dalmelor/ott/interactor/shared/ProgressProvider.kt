package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.util.date.Date

interface ProgressProvider {
    /**
     * Share of the time between since and till that has already passed.
     */
    fun getProgress(since: Date, till: Date): Double
}
