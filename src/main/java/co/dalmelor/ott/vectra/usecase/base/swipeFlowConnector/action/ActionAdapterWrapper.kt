package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action

/**
 * Moves the selection one item on or back, as a swipe does.
 */
interface ActionAdapterWrapper {
    fun onNextItemAction()

    fun onPreviousItemAction()
}
