/*
 * Units that Date reads, counts, adds and sets.
 */
package co.dalmelor.ott.util.date

enum class TimeUnit {
    MILLISECOND,
    SECOND,
    MINUTE,
    HOUR,
    DAY,
    MONTH,
    YEAR,
    DAY_OF_WEEK
}
