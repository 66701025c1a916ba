/*
 * Sets a ProgressBar's max and progress, either from a fraction scaled to 0..100 or from a raw
 * value.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.widget.ProgressBar
import io.github.aakira.napier.Napier
import kotlin.ranges.coerceIn

/**
 * The fraction is always scaled by 100, whatever defaultMaxValue is: 0.456 gives 45, 1.3 gives
 * 100, -0.2 gives 0, and with max 200 a value of 1.0 fills half the bar.
 */
fun ProgressBar.setProgress(progressValue: Double, defaultMaxValue: Int = MAX_PROGRESS) {
    Napier.d { "oiuwef $defaultMaxValue prog ${progressValue.doubleProgressToInt()}" }
    max = defaultMaxValue
    progress = progressValue.doubleProgressToInt()
}

/**
 * Neither scales nor clamps the value; 42.9 is truncated to 42.
 */
fun ProgressBar.setProgresForDefaultValue(progressValue: Double, defaultMaxValue: Int = MAX_PROGRESS) {
    max = defaultMaxValue
    progress = progressValue.toInt()
}

fun ProgressBar.setProgress(progressValue: Float) {
    max = MAX_PROGRESS
    progress = progressValue.floatProgressToInt()
}

/**
 * toInt truncates toward zero before the clamp.
 */
private fun Double.doubleProgressToInt(): Int = (this * MAX_PROGRESS).toInt().coerceIn(0, MAX_PROGRESS)
private fun Float.floatProgressToInt(): Int = toDouble().doubleProgressToInt()

private const val MAX_PROGRESS = 100
