/*
 * Formats a duration in seconds as whole hours and whole minutes, each followed by its unit label
 * and joined by spaces. TimeUnitTransformer supplies the hours and the minute remainder. Each part
 * is floored to an Int, and a part equal to zero is left out.
 */
package co.dalmelor.ott.service.date.vodDurationBuilder

import co.dalmelor.ott.service.date.TimeUnitTransformer
import kotlin.math.floor

class VodDurationBuilderImpl(
    private val hoursUnit: String,
    private val minutesUnit: String,
    private val timeUnitTransformer: TimeUnitTransformer
) : VodDurationBuilder {

    override fun getDurationFormattedFromSeconds(seconds: Int): String {
        val hours: Float = timeUnitTransformer.getHoursFromSeconds(seconds)
        val minutes: Float = timeUnitTransformer.getMinutesFromSecondsAboveFullHour(seconds)
        // listOfNotNull drops zero parts. For example, 1.0 hours and 0.0 minutes with units "h"
        // and "min" give "1 h", and both parts at zero give an empty string.
        return listOfNotNull(
            buildHoursValueWithUnit(hours),
            buildMinutesValueWithUnit(minutes)
        ).joinToString(HOURS_AND_MINUTES_SEPARATOR)
    }

    private fun buildHoursValueWithUnit(hours: Float): String? {
        return buildTimeValueWithUnitNameKey(hours, hoursUnit)
    }

    private fun buildMinutesValueWithUnit(minutes: Float): String? {
        return buildTimeValueWithUnitNameKey(minutes, minutesUnit)
    }

    private fun buildTimeValueWithUnitNameKey(timeValue: Float, unit: String): String? {
        return getInaccurateTimeValue(timeValue)?.let { timeIntValue ->
            listOf(timeIntValue, unit).joinToString(TIME_VALUE_AND_UNIT_SEPARATOR)
        }
    }

    /**
     * floor rounds toward negative infinity, so 2.9 becomes 2, while -0.5 becomes -1 and is kept.
     */
    private fun getInaccurateTimeValue(timeValue: Float): Int? {
        floor(timeValue).toInt().let {
            return if (it != 0) it else null
        }
    }

    companion object {
        private const val HOURS_AND_MINUTES_SEPARATOR = " "
        private const val TIME_VALUE_AND_UNIT_SEPARATOR = " "
    }
}
