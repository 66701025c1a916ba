/*
 * Holds optional day, hour and minute counts, each of which may be null.
 */
package co.dalmelor.ott.service.programme

data class TimeComponents(
    val days: Int?,
    val hours: Int?,
    val minutes: Int?
)
