package co.dalmelor.ott.android.vectra.common.util

import android.content.Context
import android.net.Uri
import kotlin.math.roundToInt

/**
 * Asks the image server for an image of the size it is shown at: the width and height (given in
 * dp, sent in pixels of [scaleContext]'s screen) are added to the image URL's query.
 */
interface ImageScaler {

    /**
     * The context whose screen density turns dp into pixels; without one, 1 dp counts as 1 px.
     */
    fun scaleContext(): Context?

    /**
     * An empty URL is left as it is.
     */
    fun String.applyScaleToUrlInDp(widthInDp: Int, heightInDp: Int): String {
        if (isBlank()) return this
        val density = scaleContext()?.resources?.displayMetrics?.density ?: 1f
        return Uri.parse(this).buildUpon()
            .appendQueryParameter(WIDTH_PARAM, (widthInDp * density).roundToInt().toString())
            .appendQueryParameter(HEIGHT_PARAM, (heightInDp * density).roundToInt().toString())
            .build()
            .toString()
    }

    companion object {
        private const val WIDTH_PARAM = "width"
        private const val HEIGHT_PARAM = "height"
    }
}
