/*
 * Holds the difference between server and device clocks in seconds. updateServerDate stores it,
 * and getServerDate applies it to a fresh local time.
 */
package co.dalmelor.ott.util.date

import java.util.concurrent.atomic.AtomicLong

object TimeProvider {

    /**
     * Starts at 0, so server time equals local time until an update arrives.
     */
    private var serverDateDifferenceInSeconds = AtomicLong(0)

    fun getLocalDate() = Date()

    // Local date shifted by the stored difference to the server time
    fun getServerDate(): Date = getLocalDate().add(TimeUnit.SECOND, serverDateDifferenceInSeconds.get().toInt())

    fun updateServerDate(date: Date) {
        // A server at 1,000,100 s with a device at 1,000,000 s stores 100.
        serverDateDifferenceInSeconds.set(date.toUnit(TimeUnit.SECOND) - getLocalDate().toUnit(TimeUnit.SECOND))
    }

    fun getPreviousDayDate(date: Date): Date = date.minus(TimeUnit.DAY, 1)

    fun getNextDayDate(date: Date): Date = date.add(TimeUnit.DAY, 1)
}
