/*
 * A view that runs a separate action for each swipe direction.
 */
package co.dalmelor.ott.vectra.usecase.base.view

interface SwipeActionView {
    fun setOnSwipeLeftAction(action: () -> Unit)

    fun setOnSwipeRightAction(action: () -> Unit)
}
