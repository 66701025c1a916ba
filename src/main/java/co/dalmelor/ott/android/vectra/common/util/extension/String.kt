/*
 * String helpers for HTML display. They parse markup into a Spanned according to the API level,
 * wrap text in underline or color span tags, turn date parse failures into null, and rewrite
 * whitespace.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.Regex

fun String.asHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Compact mode separates block-level elements with single line breaks.
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION") // Safe, because branched by SDK_INT
        Html.fromHtml(this)
    }
}

fun String.underline(): Spanned = "<u>$this</u>".asHtml()

/**
 * Alpha is dropped; for example 0xFF336699 yields rgb(51, 102, 153).
 */
fun String.applyTextColorToHtmlString(color: Int): String {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return buildTextColorOpenTag(red, green, blue) + this + CLOSE_SPAN
}

private fun buildTextColorOpenTag(red: Int, green: Int, blue: Int): String {
    return "<span style=\"color: rgb($red, $green, $blue)\">"
}

private const val CLOSE_SPAN = "</span>"

/**
 * Returns null only when ParseException is thrown.
 */
fun String.toDate(dateFormat: SimpleDateFormat): Date? {
    return try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Replaces each whitespace character, newlines and tabs included, with the replacement literal.
 * Null input gives null.
 */
fun Spanned?.useNonBreakingSpace(): String? {
    return this?.replace(Regex("\\s"), " ")
}
