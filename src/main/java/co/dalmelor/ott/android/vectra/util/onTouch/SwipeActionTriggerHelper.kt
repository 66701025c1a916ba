/*
 * Supplies the distance and speed tests that decide whether a fling counts as a horizontal swipe.
 */
package co.dalmelor.ott.android.vectra.util.onTouch

import android.content.Context

import co.dalmelor.ott.android.vectra.common.util.extension.pxToDp
import co.dalmelor.ott.android.vectra.util.extension.screenWidth

import kotlin.math.abs

interface SwipeActionTriggerHelper {
    fun diffX(startX: Float, endX: Float): Float {
        return endX - startX
    }

    fun Context.isAbsDiffXLongEnough(startX: Float, endX: Float): Boolean {
        // The drag must be longer than a fifth of the screen width, and both sides are turned into
        // dp before the comparison.
        return pxToDp(abs(diffX(startX, endX))) > pxToDp(screenWidth / SCREEN_WIDTH_FRACTION)
    }

    fun Context.isSwipeFastEnough(velocity: Float): Boolean {
        // Direction is ignored here and judged from the sign of diffX instead.
        return abs(velocity) > SWIPE_THRESHOLD_VELOCITY
    }

    companion object {
        private const val SCREEN_WIDTH_FRACTION = 5
        private const val SWIPE_THRESHOLD_VELOCITY = 100
    }
}
