/*
 * Calls one stored action each time the watched RecyclerView's scroll state becomes idle. Dragging
 * and settling states are ignored, nothing runs before an action is set, and setting another
 * action replaces it.
 */
package co.dalmelor.ott.android.vectra.common.util.recycler

import androidx.recyclerview.widget.RecyclerView

class ScrollChangeListenerWithAction : RecyclerView.OnScrollListener() {

    private var onScrollEndedAction: (() -> Unit)? = null

    fun setOnScrollEndedAction(action: () -> Unit) {
        this.onScrollEndedAction = action
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                onScrollEndedAction?.invoke()
            }
        }
    }
}
