/*
 * Helpers that wrap text in HTML-style strike, bold and font-color tags, add separators and Polish
 * suffixes, and format prices as złoty with two decimals.
 */
package co.dalmelor.ott.vectra.string

import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.util.string.StringFormatter

private const val PRICE_PLN_STRING_FORMAT = "%.2f zł"
private const val DEFAULT_TEXT_COLOR = "'#FFFFFF'"
fun strikeText(block: () -> String) = "<s>${block()}</s>"
/**
 * The default color already carries single quotes, giving `<font color ='#FFFFFF'>`; a custom hex
 * is inserted as given.
 */
fun colorText(hex: String = DEFAULT_TEXT_COLOR, block: () -> String) =
    "<font color =${hex}>${block()}</font>"

fun ps(block: () -> String) = " ${block()}"
fun withSeparator(block: () -> String) = " | ${block()}"
/**
 * The extension puts the separator after the text, while the lambda form above puts it before.
 */
fun String.withSeparator() = "$this | "
fun String.bold() = "<b>${this}</b>"
fun bold(block: () -> String) = "<b>${block()}</b>"
fun Float.formatPriceText() = StringFormatter.formatFloat(PRICE_PLN_STRING_FORMAT, this)

/**
 * The Int goes through PriceConverter.getDecimalPrice before the złoty format is applied.
 */
fun Int.formatDecimalPriceText() =
    PriceConverter.getDecimalPrice(this).formatPriceText()

fun String.toEncodedCardNumber() = "**** **** **** $this"
fun String.appendMonth() = "$this/mies."
fun String.appendSecond() = "$this s"
fun separator() = " | "
