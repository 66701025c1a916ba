/*
 * Wraps java.util.Date. Epoch counts come from the raw milliseconds, and field values come from a
 * Calendar in the default time zone. Every change (add, set, start or end of day, boundary dates)
 * works on a fresh Calendar and returns a new Date, leaving this one unchanged. The boundary
 * helpers turn the minute targets from BaseDate into real dates, and two helpers shift an instant
 * by the default zone's offset.
 */
package co.dalmelor.ott.util.date

import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import java.util.Calendar
import java.util.TimeZone

class Date(val date: java.util.Date) : BaseDate() {

    constructor() : this(java.util.Date())
    constructor(millisSince1970: Long) : this(java.util.Date(millisSince1970))

    override fun toMilliseconds(): Long = date.time

    /**
     * Truncating division: 1,999 ms gives 1 second, and negative times truncate toward zero.
     */
    override fun toSeconds() = toMilliseconds() / 1000

    override fun toMinutes() = toSeconds() / 60

    override fun toHours() = toMinutes() / 60

    /**
     * Days are 86,400,000 ms blocks counted in UTC, so they need not line up with local midnight.
     */
    override fun toDays() = toHours() / 24

    /**
     * Whole calendar months since 1970 in UTC, matching the UTC day counts.
     */
    override fun toMonths(): Long = with(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }) {
        (get(Calendar.YEAR) - 1970) * 12L + get(Calendar.MONTH)
    }

    /**
     * Whole years since 1970 in UTC, e.g. a month count of 25 gives 2.
     */
    override fun toYears() = toMonths() / 12

    /**
     * Field getters use the default time zone, unlike the UTC-based counts above.
     */
    override val milliseconds: Long get() = getDateTimeValue(Calendar.MILLISECOND)

    override val seconds: Long get() = getDateTimeValue(Calendar.SECOND)

    override val minutes: Long get() = getDateTimeValue(Calendar.MINUTE)

    override val hour: Long get() = getDateTimeValue(Calendar.HOUR_OF_DAY)

    override val day: Long get() = getDateTimeValue(Calendar.DATE)

    /**
     * Calendar months start at 0, so January is reported as 1.
     */
    override val month: Long get() = getDateTimeValue(Calendar.MONTH) + JAVA_CALENDAR_MONTH_OFFSET

    override val year: Long get() = getDateTimeValue(Calendar.YEAR)

    /**
     * Uses Calendar numbering, where Sunday is 1 and Saturday is 7.
     */
    override val dayOfWeek: Long get() = getDateTimeValue(Calendar.DAY_OF_WEEK)

    /**
     * Calendar rolls larger fields over, e.g. adding 90 minutes to 10:45 gives 12:15.
     */
    override fun add(timeUnit: TimeUnit, amount: Int): Date {
        with(getCalendarWithCurrentDate()) {
            when (timeUnit) {
                TimeUnit.MILLISECOND -> add(Calendar.MILLISECOND, amount)
                TimeUnit.SECOND -> add(Calendar.SECOND, amount)
                TimeUnit.MINUTE -> add(Calendar.MINUTE, amount)
                TimeUnit.HOUR -> add(Calendar.HOUR_OF_DAY, amount)
                TimeUnit.DAY -> add(Calendar.DATE, amount)
                TimeUnit.MONTH -> add(Calendar.MONTH, amount)
                TimeUnit.YEAR -> add(Calendar.YEAR, amount)
                TimeUnit.DAY_OF_WEEK -> add(Calendar.DAY_OF_WEEK, amount)
            }
            return makeDateFromCalendar(this)
        }
    }

    /**
     * Midnight of this local day, with all time fields cleared in the default zone.
     */
    fun startOfDay(): Date{
        return this
            .set(TimeUnit.MILLISECOND,0)
            .set(TimeUnit.SECOND,0)
            .set(TimeUnit.MINUTE,0)
            .set(TimeUnit.HOUR,0)
    }

    /**
     * Next local midnight minus one second, e.g. 23:59:59.000, because startOfDay already zeroed
     * the milliseconds.
     */
    fun endOfDay(): Date{
        return startOfDay()
            .add(TimeUnit.DAY,1)
            .minus(TimeUnit.SECOND,1)
    }

    /**
     * Values go straight to Calendar.set, so MONTH expects the zero-based Calendar value rather
     * than the one-based month getter value.
     */
    fun set(timeUnit: TimeUnit, value: Long): Date {
        with(getCalendarWithCurrentDate()) {
            when (timeUnit) {
                TimeUnit.MILLISECOND -> set(Calendar.MILLISECOND, value.toInt())
                TimeUnit.SECOND -> set(Calendar.SECOND, value.toInt())
                TimeUnit.MINUTE -> set(Calendar.MINUTE, value.toInt())
                TimeUnit.HOUR -> set(Calendar.HOUR_OF_DAY, value.toInt())
                TimeUnit.DAY -> set(Calendar.DATE, value.toInt())
                TimeUnit.MONTH -> set(Calendar.MONTH, value.toInt())
                TimeUnit.YEAR -> set(Calendar.YEAR, value.toInt())
                TimeUnit.DAY_OF_WEEK -> set(Calendar.DAY_OF_WEEK, value.toInt())
            }
            return makeDateFromCalendar(this)
        }
    }

    /**
     * A new Calendar in the default zone is built on each call, so no calendar state is shared
     * between calls.
     */
    private fun getCalendarWithCurrentDate(): Calendar {
        return Calendar.getInstance().apply { time = date }
    }

    private fun getDateTimeValue(key: Int): Long = getCalendarWithCurrentDate().get(key).toLong()

    private fun makeDateFromCalendar(calendar: Calendar) = Date(calendar.time)

    /**
     * At 10:40 with bounds 0 and 30, the boundary is 0, so the hour becomes 11 and the result is
     * 11:00. At 10:20 the boundary is 30 and the result is 10:30. Seconds and milliseconds are
     * kept from this date. Hour 24 rolls over to the next day.
     */
    fun getNextBoundaryDate(minMinutes: Int, maxMinutes: Int): Date {
        val calendar = getCalendarWithCurrentDate()
        getNextBoundaryMinutes(minMinutes, maxMinutes)
            .let { nextMinutesBoundary ->
                // A boundary at minute 0 or before the current minute lies in the next hour
                if (nextMinutesBoundary == 0 || nextMinutesBoundary < minutes) {
                    calendar.set(Calendar.HOUR_OF_DAY, hour.toInt() + 1)
                }
                calendar.set(Calendar.MINUTE, nextMinutesBoundary)
            }
        return Date(calendar.time)
    }

    /**
     * The hour never changes. At 10:40 with bounds 0 and 30 the result is 10:30, and at 10:20 it
     * is 10:00.
     */
    fun getPreviousBoundaryDate(minMinutes: Int, maxMinutes: Int): Date {
        val calendar = getCalendarWithCurrentDate()
        calendar.set(Calendar.MINUTE, getPreviousBoundaryMinutes(minMinutes, maxMinutes))
        return Date(calendar.time)
    }

    /**
     * Keeps this date's calendar day and takes its hour, minute, second and millisecond from time,
     * both read in the default zone.
     */
    fun getDateWithDayTime(time: Date): Date {
        val calendar = getCalendarWithCurrentDate()
        calendar.set(Calendar.HOUR_OF_DAY, time.getUnit(TimeUnit.HOUR).toInt())
        calendar.set(Calendar.MINUTE, time.getUnit(TimeUnit.MINUTE).toInt())
        calendar.set(Calendar.SECOND, time.getUnit(TimeUnit.SECOND).toInt())
        calendar.set(Calendar.MILLISECOND, time.getUnit(TimeUnit.MILLISECOND).toInt())
        return Date(calendar.time)
    }

    override fun toString(): String {
        return AtendeDateFormatter.encodeFullDate(date.time)
    }

    /**
     * Uses only time, not this date: it subtracts the default zone's offset at that instant, e.g.
     * 3,600,000 ms in a zone at UTC+1.
     */
    fun createUtcDate(time: Date): Date {
        return Date(
            time.date.time - Calendar.getInstance().timeZone.getOffset(time.date.time)
        )
    }

    /**
     * The inverse shift: it adds the default zone's offset at that instant.
     */
    fun createLocalDate(time: Date): Date {
        return Date(
            time.date.time + Calendar.getInstance().timeZone.getOffset(time.date.time)
        )
    }

    companion object {
        private const val JAVA_CALENDAR_MONTH_OFFSET = 1L
    }
}
