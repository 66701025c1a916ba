package co.dalmelor.ott.android.vectra.util.extension

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.util.sections.DefaultOnSectionsEndReachedListener

fun RecyclerView.scrollToCenter(position: Int, defaultOffset: Int) {
    // This is the offset that lines up the item's centre with the list's centre. For example, a
    // width of 1080 and an item of 300 gives 540 - 150 = 390.
    fun center(width: Int, itemAtPositionWidth: Int) = (width / 2 - itemAtPositionWidth * 0.5).toInt()

    // If the layout manager is not a LinearLayoutManager, the whole call does nothing.
    val itemAtPosition: View? = (layoutManager as? LinearLayoutManager)?.findViewByPosition(position)

    // An item that is not laid out yet has no view, so defaultOffset stands in for its width.
    val itemWidth: Int = itemAtPosition?.width ?: defaultOffset
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, center(width, itemWidth))
}

fun RecyclerView.singleOnRecyclerViewReadyToBeScrolled(onReady: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed before onReady runs, so the callback fires once, on the next
            // global layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onReady()
        }
    })
}

fun RecyclerView.behaveAsViewPager() {
    // After a fling, the item nearest the centre snaps into place. attachToRecyclerView throws if
    // another OnFlingListener is already set.
    val snapHelper = LinearSnapHelper()
    snapHelper.attachToRecyclerView(this)
}

/**
 * An extension for RecyclerViews that adds an action that is invoked whenever
 * user scrolls the view to the very bottom. Invoking happens only in [RecyclerView.SCROLL_STATE_IDLE].
 */
fun RecyclerView.setOnSectionsEndReachedAction(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 checks downward scrolling. The action fires every time scrolling settles
            // at the bottom, not just the first time.
            if (!canScrollVertically(VERTICAL_SCROLL_DIRECTION) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                action()
            }
        }
    })
}

/**
 * An extension for RecyclerViews that compares the last visible item position
 * with the position of the last item on the list.
 *
 * @return 'true' if the last visible item position does not exceed the last item position, else returns 'false'
 */
fun RecyclerView.isScreenFilledWithSections(): Boolean {
    // This is -1 without a LinearLayoutManager or with nothing visible. With no adapter the last
    // position is 0, so the result is true. For 10 items with position 9 visible, 9 <= 9 gives
    // true.
    val lastVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
    val lastItemOnListPosition = adapter?.itemCount?.minus(1) ?: 0
    return lastVisibleItemPosition <= lastItemOnListPosition
}

fun RecyclerView.provideDefaultOnSectionsEndReachedListener() = DefaultOnSectionsEndReachedListener(this)

private const val VERTICAL_SCROLL_DIRECTION = 1
