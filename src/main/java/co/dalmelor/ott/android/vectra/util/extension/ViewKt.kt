/*
 * Drops the view's focus, then requests it again, in that order.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.view.View

fun View.resetFocus() {
    clearFocus()
    requestFocus()
}
