/*
 * Date arithmetic shared with Date. getUnit reads a calendar field such as the minute of the hour,
 * while toUnit gives whole units elapsed since the epoch. Every comparison goes through toUnit.
 * Subclasses supply both kinds of value and add; minus, the boundary-minute helpers and day
 * differences are built on top of them.
 */
package co.dalmelor.ott.util.date

abstract class BaseDate : Comparable<Date> {

    /**
     * Calendar field values within the date, in contrast to the epoch counts declared below.
     */
    protected abstract val milliseconds: Long
    protected abstract val seconds: Long
    protected abstract val minutes: Long
    protected abstract val hour: Long
    protected abstract val day: Long
    protected abstract val month: Long
    protected abstract val year: Long
    protected abstract val dayOfWeek: Long

    /**
     * Whole units elapsed since the epoch; toUnit and both compareTo overloads depend on these.
     */
    protected abstract fun toMilliseconds(): Long
    protected abstract fun toSeconds(): Long
    protected abstract fun toMinutes(): Long
    protected abstract fun toHours(): Long
    protected abstract fun toDays(): Long
    protected abstract fun toMonths(): Long
    protected abstract fun toYears(): Long

    abstract fun add(timeUnit: TimeUnit, amount: Int): Date

    fun getUnit(timeUnit: TimeUnit) = when (timeUnit) {
        TimeUnit.MILLISECOND -> milliseconds
        TimeUnit.SECOND -> seconds
        TimeUnit.MINUTE -> minutes
        TimeUnit.HOUR -> hour
        TimeUnit.DAY -> day
        TimeUnit.MONTH -> month
        TimeUnit.YEAR -> year
        TimeUnit.DAY_OF_WEEK -> dayOfWeek
    }

    fun toUnit(timeUnit: TimeUnit) = when (timeUnit) {
        TimeUnit.MILLISECOND -> toMilliseconds()
        TimeUnit.SECOND -> toSeconds()
        TimeUnit.MINUTE -> toMinutes()
        TimeUnit.HOUR -> toHours()
        TimeUnit.DAY -> toDays()
        TimeUnit.MONTH -> toMonths()
        TimeUnit.YEAR -> toYears()
        // DAY_OF_WEEK has no epoch count, so it yields 0 and all dates compare equal in that unit.
        TimeUnit.DAY_OF_WEEK -> 0L
    }

    fun minus(timeUnit: TimeUnit, amount: Int) = add(timeUnit, -amount)

    // Upper bound (at most 59) while the current minute has not passed it, otherwise the lower bound (at least 0)
    fun getNextBoundaryMinutes(minMinutes: Int, maxMinutes: Int) =
        maxMinutes.coerceAtMost(59).takeIf { getUnit(TimeUnit.MINUTE) <= maxMinutes } ?: minMinutes.coerceAtLeast(0)

    // Upper bound (at most 59) once the current minute has reached it, otherwise the lower bound (at least 0)
    fun getPreviousBoundaryMinutes(minMinutes: Int, maxMinutes: Int) =
        maxMinutes.coerceAtMost(59).takeIf { getUnit(TimeUnit.MINUTE) >= maxMinutes } ?: minMinutes.coerceAtLeast(0)

    /**
     * True when both dates share the same epoch day and hour and this one has a later minute, e.g.
     * 10:15 against 10:14 gives true, while 10:14 against 10:15 gives false.
     */
    fun isDateConsideredAsOngoingComparedToDate(date: Date): Boolean =
        compareTo(other = date, timeUnit = TimeUnit.DAY) == 0 &&
                compareTo(other = date, timeUnit = TimeUnit.HOUR) == 0 &&
                compareTo(other = date, timeUnit = TimeUnit.MINUTE) == 1

    /**
     * Compares whole-unit counts, so two dates in the same minute compare equal in MINUTE even if
     * their seconds differ.
     */
    fun compareTo(other: BaseDate, timeUnit: TimeUnit): Int {
        return toUnit(timeUnit).compareTo(other.toUnit(timeUnit))
    }

    override fun compareTo(other: Date): Int {
        return toUnit(TimeUnit.MILLISECOND).compareTo(other.toUnit(TimeUnit.MILLISECOND))
    }

    /**
     * Positive when this date is later; counts whole epoch days rather than calendar days.
     */
    fun calculateDaysBetweenDates(other: BaseDate): Long {
        return toDays() - other.toDays()
    }
}
