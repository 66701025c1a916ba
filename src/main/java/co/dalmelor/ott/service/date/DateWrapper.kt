/*
 * Holds a raw timestamp string and exposes it as a Date decoded by
 * AtendeDateFormatter.decodeFullDate.
 */
package co.dalmelor.ott.service.date

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

data class DateWrapper(val nowRaw: String = "") {

    /**
     * This is a getter, so nowRaw is decoded again on every read.
     */
    val now: Date
        get() = makeDate(nowRaw)

    private fun makeDate(dateRaw: String): Date {
        return AtendeDateFormatter.decodeFullDate(dateRaw)
    }
}
