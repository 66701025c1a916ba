/*
 * Runs an action only when the holder reports that a refresh is allowed.
 */
package co.dalmelor.ott.interactor.shared.contentRefresh

class ContentRefresher(private val refreshHolder: ContentRefreshHolder) {

    fun refresh(action: () -> Unit) {
        if (refreshHolder.canRefresh()) {
            // The refresh is marked before the action runs, so it stays recorded even if the
            // action throws.
            refreshHolder.hasBeenRefreshed()
            action.invoke()
        }
    }

}
