/*
 * Base class that gives the formatter objects encode and decode by pattern. Each call builds a new
 * DateFormatHelper around that pattern's per-thread formatter.
 */
package co.dalmelor.ott.util.date.formatter

import co.dalmelor.ott.util.date.Date

abstract class DateFormatter {

    fun encode(value: Date, format: String): String {
        return DateFormatHelper(format).format(value)
    }

    fun decode(string: String, format: String): Date {
        return DateFormatHelper(format).toDate(string)
    }
}
