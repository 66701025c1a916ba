/*
 * Dims a button by setting its alpha to 0.2 and restores full opacity at 1.0.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.widget.Button

private const val BUTTON_DIM_ALPHA_VALUE = 0.2f
private const val BUTTON_DEFAULT_ALPHA_VALUE = 1.0f

fun Button.setDimmed() {
    alpha = BUTTON_DIM_ALPHA_VALUE
}

fun Button.setDefaultDim() {
    alpha = BUTTON_DEFAULT_ALPHA_VALUE
}
