/*
 * Converts between Date values and the fixed string layouts listed in DateFormats. There is one
 * decoder for the full timestamp and one encoder per layout. Every method hands its pattern to the
 * inherited encode or decode, which wraps the per-thread SimpleDateFormat for that pattern, so all
 * text uses the forced Polish locale.
 */
package co.dalmelor.ott.util.date.formatter

import co.dalmelor.ott.util.date.Date

object AtendeDateFormatter : DateFormatter() {

    /**
     * The input must start with text in the yyyy-MM-dd HH:mm:ss layout, for example 2021-03-05
     * 20:15:00; if SimpleDateFormat cannot parse that start, it throws ParseException.
     */
    fun decodeFullDate(dateRaw: String): Date {
        return decode(
            dateRaw,
            DateFormats.FULL_DATE_FORMAT
        )
    }

    fun encodeFullDate(timeInMillis: Long): String {
        // Wraps the millisecond value in Date before formatting it as yyyy-MM-dd HH:mm:ss.
        return encode(Date(timeInMillis), DateFormats.FULL_DATE_FORMAT)
    }

    fun encodeTime(date: Date): String {
        return encode(date, DateFormats.TIME_FORMAT)
    }

    fun encodeDay(date: Date): String {
        return encode(date, DateFormats.DAY_FORMAT)
    }

    fun encodeFutureNpvrDate(date: Date): String {
        return encode(
            date,
            DateFormats.NPVR_FUTURE_DATE_FORMAT
        )
    }

    fun encodeEmissionDate(date: Date): String {
        return encode(date, DateFormats.EMISSION_DATE_FORMAT)
    }

    fun encodeReminderDate(date: Date): String {
        return encode(date, DateFormats.REMINDER_DATE_FORMAT)
    }

    fun encodeDate(date: Date): String {
        return encode(date, DateFormats.DATE_FORMAT)
    }

    fun encodeMonthDate(date: Date): String {
        return encode(date, DateFormats.DATE_MONTH_FORMAT)
    }

    fun encodeMoreOptionsDate(date: Date): String {
        return encode(date, DateFormats.MORE_OPTIONS_DATE_FORMAT)
    }

    fun encodeShortDate(date: Date): String {
        return encode(date, DateFormats.SHORT_DATE_FORMAT)
    }

    fun encodeEpgDate(date: Date): String {
        return encode(date, DateFormats.EPG_DATE_FORMAT)
    }
}
