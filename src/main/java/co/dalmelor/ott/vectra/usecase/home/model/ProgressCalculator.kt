/*
 * Measures how far the server clock has moved through a date range.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import kotlin.ranges.ClosedRange

object ProgressCalculator {

    /**
     * With start 1000 ms, end 3000 ms and now 2000 ms, the result is 0.5. Results are not clamped
     * to 0..1.
     */
    fun getProgress(range: ClosedRange<Date>) = ((TimeProvider.getServerDate().toUnit(TimeUnit.MILLISECOND)) - (range.start.toUnit(TimeUnit.MILLISECOND))).toDouble() / (((range.endInclusive.toUnit(TimeUnit.MILLISECOND)) - (range.start.toUnit(TimeUnit.MILLISECOND))))

}
