/*
 * Keeps a set of refresh observers and calls refreshContent on each one when scheduleRefresh runs;
 * adding an equal observer again keeps one entry.
 */
package co.dalmelor.ott.service.refreshService

import java.util.HashSet

class RefreshServiceImpl : RefreshService {

    private val observers = HashSet<RefreshObserver>()

    override fun deleteObserver(refreshObserver: RefreshObserver) {
        this.observers.remove(refreshObserver)
    }

    override fun setObserver(refreshObserver: RefreshObserver) {
        this.observers.add(refreshObserver)
    }

    override fun scheduleRefresh() {
        // Observers run in HashSet iteration order, not registration order.
        this.observers.forEach {
            it.refreshContent()
        }
    }
}
