package co.dalmelor.ott.android.vectra.util.extension

import android.content.Context
import android.content.res.Resources

/**
 * The width of the screen, in pixels.
 */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * The width of the device's screen, in pixels (from the system's display metrics).
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/**
 * Pixels per dp on the device's screen.
 */
fun getScreenDensity(): Float = Resources.getSystem().displayMetrics.density
