/*
 * TextView helpers that set paint flags or swap one compound drawable while keeping the other
 * three. The resource-id overloads resolve the id with getDrawable and delegate to the Drawable
 * overloads. Those read compoundDrawables, which is ordered left, top, right, bottom, and pass it
 * back with one slot replaced.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import unnamed.getDrawable

/**
 * Each flag is OR-ed in, so existing flags stay set and none are cleared. An empty call changes
 * nothing.
 */
fun TextView.addPaintFlags(vararg flags: Int) {
    flags.forEach {
        paintFlags = (paintFlags or it)
    }
}

fun TextView.setTopDrawable(@DrawableRes drawableResId: Int) =
    setTopDrawable(getDrawable(drawableResId))

fun TextView.setLeftDrawable(@DrawableRes drawableResId: Int) =
    setLeftDrawable(getDrawable(drawableResId))

fun TextView.setRightDrawable(@DrawableRes drawableResId: Int) =
    setRightDrawable(getDrawable(drawableResId))

fun TextView.setBottomDrawable(@DrawableRes drawableResId: Int) =
    setBottomDrawable(getDrawable(drawableResId))

/**
 * A null drawable clears that slot. Intrinsic bounds size each drawable to its own dimensions.
 */
fun TextView.setTopDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    compoundDrawables[0],
    drawable,
    compoundDrawables[2],
    compoundDrawables[3]
)

fun TextView.setLeftDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    drawable,
    compoundDrawables[1],
    compoundDrawables[2],
    compoundDrawables[3]
)

fun TextView.setRightDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    compoundDrawables[0],
    compoundDrawables[1],
    drawable,
    compoundDrawables[3]
)

fun TextView.setBottomDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    compoundDrawables[0],
    compoundDrawables[1],
    compoundDrawables[2],
    drawable
)
