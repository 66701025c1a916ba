/*
 * Deselects one RecyclerView cell at once and selects another only when scrolling next comes to
 * rest, so the target's holder is looked up after the list settles. Call attach first: it sets the
 * list and registers the one shared scroll listener, and each scheduleSelection call replaces that
 * listener's single action.
 */
package co.dalmelor.ott.android.vectra.common.util.recycler

import androidx.recyclerview.widget.RecyclerView

class ItemSelectionScheduler {

    private var recyclerView: RecyclerView? = null
    private val scrollChangedListener = ScrollChangeListenerWithAction()
    private var positionToDeselect: Int = -1
    private var positionToSelect: Int = -1


    fun <T> scheduleSelection(positionToDeselect: Int, deselectAction: (T) -> Unit, positionToSelect: Int, selectAction: (T) -> Unit) {
        this.positionToDeselect = positionToDeselect
        this.positionToSelect = positionToSelect

        //DESELECT
        val currentlySelectedView = recyclerView?.findCellViewForAdapterPosition<T>(positionToDeselect)
        // Null when not attached or when that position has no laid-out holder, in which case
        // deselection is skipped.
        if (currentlySelectedView != null) {
            deselectAction(currentlySelectedView)
        }

        //SELECT
        scrollChangedListener.setOnScrollEndedAction {
            val currentlyHoveredOverView = recyclerView?.findCellViewForAdapterPosition<T>(positionToSelect)
            if (currentlyHoveredOverView != null) {
                selectAction(currentlyHoveredOverView)
            }
        }
    }

    fun <T> scheduleInitSelection(positionToSelect: Int, selectAction: (T) -> Unit) {
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollChangedListener)
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(scrollChangedListener)
        this.recyclerView = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.findCellViewForAdapterPosition(position: Int): T? {
        return findViewHolderForAdapterPosition(position) as? T
    }

}
