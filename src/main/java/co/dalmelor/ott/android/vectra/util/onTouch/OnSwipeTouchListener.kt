/*
 * Turns horizontal flings into onSwipeRight or onSwipeLeft calls for plain views and RecyclerView
 * items. Touch events go to a gesture detector whose listener tests each fling against the
 * distance and speed thresholds from SwipeActionTriggerHelper. As a RecyclerView item listener it
 * only watches events and never intercepts them, so scrolling and item clicks keep working.
 */
package co.dalmelor.ott.android.vectra.util.onTouch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.SwipeDetector

abstract class OnSwipeTouchListener(private val context: Context) : RecyclerView.SimpleOnItemTouchListener(), View.OnTouchListener, SwipeDetector, RecyclerView.OnItemTouchListener {

    private var gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(context, GestureListener())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(e)
        // False lets the RecyclerView and its children handle the event as usual.
        return false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    private inner class GestureListener : GestureDetector.OnGestureListener, SwipeActionTriggerHelper {

        /**
         * Returning true makes onTouch consume ACTION_DOWN, so the view keeps sending the rest of
         * the gesture and a fling can be seen.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val startX = e1.rawX
            val endX = e2.rawX
            val diffX = diffX(startX, endX)

            // Example: on a 1080 px wide screen the drag must exceed 216 px, and the speed 100, so
            // a 300 px drag at 500 px/s counts.
            if (context.isAbsDiffXLongEnough(startX, endX) && context.isSwipeFastEnough(velocityX)) {
                // A positive diffX means the finger ended to the right of where it started.
                if (diffX > 0) {
                    onSwipeRight()
                } else {
                    onSwipeLeft()
                }
                return true
            }
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }
    }
}
