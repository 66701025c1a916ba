/*
 * Creates per-thread SimpleDateFormat instances pinned to the pl_PL locale. As a result, day and
 * month names from patterns such as EEEE or MMMM come out in Polish whatever the device locale is.
 */
@file:JvmName("ReadySimpleDateFormatKt")

package co.dalmelor.ott.util.date.formatter

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

private const val FORCED_COUNTRY_CODE: String = "PL" // Poland locale
private const val FORCED_LANGUAGE_CODE: String = "pl" // Polish language
private val defaultForcedLocale: Locale = Locale(FORCED_LANGUAGE_CODE, FORCED_COUNTRY_CODE)

fun getForcedLocale(): Locale {
    return defaultForcedLocale
}

/**
 * Each ThreadLocal builds its formatter lazily on a thread's first get(), and each thread gets its
 * own instance.
 */
internal fun getSimpleDateFormat(format: String): ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat {
        return SimpleDateFormat(format, defaultForcedLocale)
    }
}
