package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper

/**
 * A list that another list can step when it reaches its own end.
 */
interface ChildAdapterWrapper {
    fun isChildNextActionPossible(): Boolean

    fun isChildPreviousActionPossible(): Boolean

    fun onChildNextItemAction()

    fun onChildPreviousItemAction()
}
