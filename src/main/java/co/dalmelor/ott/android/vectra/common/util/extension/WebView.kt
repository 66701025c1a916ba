/*
 * Loads HTML text into a WebView as UTF-8. The colored variant first wraps the text in a color
 * span.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.webkit.WebView
import androidx.annotation.ColorInt

fun WebView.loadText(text: String) {
    loadData(text, MIME_TYPE, ENCODING)
}

fun WebView.loadColoredText(text: String, @ColorInt color: Int) {
    loadText(text.applyTextColorToHtmlString(color))
}

private const val MIME_TYPE = "text/html; charset=utf-8"
private const val ENCODING = "UTF-8"
