package co.dalmelor.ott.android.vectra.common.util.extension

import android.content.Context

/**
 * The width of the screen in dp, as [getScreenWidthInDp] gives it.
 */
val Context.screenWidthInDp: Float
    @JvmName("screenWidthInDp")
    get() = getScreenWidthInDp()
