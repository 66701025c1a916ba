/*
 * Lets callers parse and format Date values through one pattern's per-thread DateFormat, so no
 * SimpleDateFormat instance is shared across threads.
 */
package co.dalmelor.ott.util.date.formatter

import co.dalmelor.ott.util.date.Date

import java.text.DateFormat

class DateFormatHelper constructor(format: String) {

    private val dateFormatter: ThreadLocal<DateFormat> = ReadySimpleDateFormat.fromDateFormats(format)

    fun toDate(dateRaw: String): Date {
        // get() is never null here, because every ThreadLocal handed out is built by
        // getSimpleDateFormat, which overrides initialValue.
        return Date(dateFormatter.get()!!.parse(dateRaw))
    }

    fun format(date: Date): String {
        return dateFormatter.get()!!.format(date.date)
    }
}
