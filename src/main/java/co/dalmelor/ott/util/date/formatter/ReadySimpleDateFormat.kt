/*
 * Keeps ready per-thread formatters for five common patterns and hands them out by pattern string.
 * fromDateFormats returns a cached ThreadLocal only when the string matches one of these exactly.
 * Any other pattern gets a new ThreadLocal from getSimpleDateFormat, so its SimpleDateFormat is
 * built again on every lookup. For example, "HH:mm" returns TIME_FORMAT's shared instance, while
 * "dd.MM" falls through to the else branch.
 */
package co.dalmelor.ott.util.date.formatter

import java.text.DateFormat

enum class ReadySimpleDateFormat(val simpleDateFormat: ThreadLocal<DateFormat>) {
    FULL_DATE_FORMAT(simpleDateFormat = getSimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
    TIME_FORMAT(simpleDateFormat = getSimpleDateFormat("HH:mm")),
    DAY_FORMAT(simpleDateFormat = getSimpleDateFormat("E dd.MM.yy")),
    REMINDER_DATE_FORMAT(simpleDateFormat = getSimpleDateFormat("yyyy-MM-dd | HH:mm")),
    EMISSION_DATE_FORMAT(simpleDateFormat = getSimpleDateFormat("HH:mm | EEEE, dd.MM.yyyy"));

    companion object {

        fun fromDateFormats(dateFormat: String): ThreadLocal<DateFormat> = when (dateFormat) {
            "yyyy-MM-dd HH:mm:ss" -> FULL_DATE_FORMAT.simpleDateFormat
            "HH:mm" -> TIME_FORMAT.simpleDateFormat
            "E dd.MM.yy" -> DAY_FORMAT.simpleDateFormat
            "yyyy-MM-dd | HH:mm" -> REMINDER_DATE_FORMAT.simpleDateFormat
            "HH:mm | EEEE, dd.MM.yyyy" -> EMISSION_DATE_FORMAT.simpleDateFormat
            else -> getSimpleDateFormat(dateFormat)
        }
    }
}
