/*
 * Receives left and right swipes detected on a view, one call each.
 */
package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector

interface SwipeDetector {
    fun onSwipeLeft()

    fun onSwipeRight()
}
