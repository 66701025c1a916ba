/*
 * Extension helpers on Date: an inclusive range check, a same-local-day test against
 * TimeProvider's local date, and rounding down to the half hour.
 */
package co.dalmelor.ott.util.date

const val MINUTE_30 = 30

/**
 * Both ends are inclusive, and the comparison is by milliseconds.
 */
fun Date.isBetween(start: Date, end: Date) = (this >= start && this <= end)

fun Date.isDateToday(): Boolean{
    return isDayTheSame() && isMonthTheSame() && isYearTheSame()
}

private fun Date.isDayTheSame(): Boolean{
    return getUnit(TimeUnit.DAY) == TimeProvider.getLocalDate().getUnit(TimeUnit.DAY)
}

private fun Date.isMonthTheSame(): Boolean{
    return getUnit(TimeUnit.MONTH) == TimeProvider.getLocalDate().getUnit(TimeUnit.MONTH)
}

private fun Date.isYearTheSame(): Boolean{
    return getUnit(TimeUnit.YEAR) == TimeProvider.getLocalDate().getUnit(TimeUnit.YEAR)
}

/**
 * Removes the minutes past :00 or :30, e.g. 10:47 becomes 10:30, and keeps the seconds.
 */
fun Date.getFirstHourSegment(): Date = minus(TimeUnit.MINUTE, getUnit(TimeUnit.MINUTE).toInt() % MINUTE_30)
