/*
 * Suspends until the interactor's lifecycle channel yields its next value, then reports it through
 * a callback. onStartListening calls getValue, which stores a new Deferred for that receive, and
 * afterAction runs only when that Deferred has completed.
 */
package co.dalmelor.ott.vectra.usecase.shared.asyncListeners

import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ViewLifecycleAsyncListener<InteractorType : ViewLifecycleInteractor>(
    private val interactor: InteractorType
) {
    var deferred: Deferred<Unit>? = null

    suspend fun onStartListening(beforeAction: () -> Unit = {}, afterAction: (Unit?) -> Unit) {
        getValue(beforeAction)
        deferred?.let {
            if (it.isCompleted) {
                afterAction(deferred?.getCompleted())
            }
        }
    }

    // Cancels any pending wait and waits for the next lifecycle change.
    private suspend fun getValue(beforeAction: () -> Unit) {
        deferred?.cancel()
        // coroutineScope waits for its async child, so receive has already returned before
        // deferred is assigned.
        deferred = coroutineScope {
            async {
                beforeAction()
                interactor.subscribeToLifecycleChanges().receive()
            }
        }
        deferred?.join()
    }
}
