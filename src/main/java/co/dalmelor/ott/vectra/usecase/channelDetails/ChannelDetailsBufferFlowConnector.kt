/*
 * Holds actions back until enough observers of each kind have registered, then runs them in order.
 * Subclasses add observers through addWithTrigger, which rechecks the thresholds after each add,
 * and route work through triggerOrStoreAction. Once the queue runs, the buffer switches off and
 * later actions run at once.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver

/**
 * Each threshold counts distinct observers, since the sets are hash sets. For example, with
 * thresholds 1, 1 and 2, queued actions run on the add that completes one tap observer, one
 * channel observer and two programme observers.
 */
abstract class ChannelDetailsBufferFlowConnector(
    private var tapObserversInitSize: Int = INIT_SIZE,
    private var channelDetailsObserversInitSize: Int = INIT_SIZE,
    private var programmeDetailsObserversInitSize: Int = INIT_SIZE,
    private var isBufferSet: Boolean = false
) {

    protected val tapObservers = HashSet<EpgListTapObserver>()
    protected val channelDetailsObservers = HashSet<ChannelDetailsObserver>()
    protected val programmeDetailsObservers = HashSet<ProgrammeDetailsObserver>()

    private val actionsToTrigger = ArrayList<() -> Unit>()

    // Runs the buffered actions once enough observers of every kind have registered.
    private fun checkIfThereIsActionToTrigger() {
        if (canTriggerNotify()) {
            actionsToTrigger.forEach { it() }
            clearBuffer()
        }
    }

    /**
     * Returns whether the element was new, and the check runs even on a duplicate add.
     */
    protected fun <T> HashSet<T>.addWithTrigger(element: T): Boolean {
        val wasAdded = add(element)
        checkIfThereIsActionToTrigger()
        return wasAdded
    }

    private fun canTriggerNotify() = isBufferSet &&
        tapObservers.size >= tapObserversInitSize &&
        channelDetailsObservers.size >= channelDetailsObserversInitSize &&
        programmeDetailsObservers.size >= programmeDetailsObserversInitSize

    // While buffering, actions are queued instead of being run right away.
    protected fun triggerOrStoreAction(action: () -> Unit) {
        if (isBufferSet) {
            actionsToTrigger.add(actionsToTrigger.size, action)
        } else {
            action()
        }
    }

    private fun clearBuffer() {
        isBufferSet = false
        actionsToTrigger.clear()
        tapObserversInitSize = INIT_SIZE
        channelDetailsObserversInitSize = INIT_SIZE
        programmeDetailsObserversInitSize = INIT_SIZE
    }

    companion object {
        private const val INIT_SIZE = 0
    }
}
