/*
 * Holds the pattern strings, in SimpleDateFormat syntax, that the encoders and decoders use.
 */
package co.dalmelor.ott.util.date.formatter

object DateFormats {

    /**
     * Five of these strings are matched literally in ReadySimpleDateFormat.fromDateFormats to
     * reuse a cached formatter. If one is edited here but not there, it falls back to a newly
     * built formatter.
     */
    const val FULL_DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT = "HH:mm"
    const val DAY_FORMAT = "E dd.MM.yy"
    const val NPVR_FUTURE_DATE_FORMAT = "yyyy-MM-dd"
    const val EMISSION_DATE_FORMAT = "HH:mm | EEEE, dd.MM.yyyy"
    const val REMINDER_DATE_FORMAT = "yyyy-MM-dd | HH:mm"
    const val DATE_FORMAT = "dd.MM.yyyy"
    const val DATE_MONTH_FORMAT = "dd MMMM yyyy"
    const val MORE_OPTIONS_DATE_FORMAT = "yyyy-MM-dd HH:mm"
    const val SHORT_DATE_FORMAT = "dd.MM"
    const val EPG_DATE_FORMAT = "EEE, dd.MM"
    const val AUTOMATIC_RENEWAL_DATE_FORMAT = "dd-MM-yyyy"
}
