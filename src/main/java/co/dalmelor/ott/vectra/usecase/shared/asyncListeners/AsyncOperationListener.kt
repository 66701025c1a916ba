/*
 * Lets a coroutine scope wait for the next change a ChangesInteractor publishes and then hand the
 * received value to a callback.
 */
package co.dalmelor.ott.vectra.usecase.shared.asyncListeners

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

interface AsyncOperationListener<Type> : CoroutineScope {

    val changesInteractor: ChangesInteractor<Type>

    /**
     * Latest wait job; null until the first call.
     */
    var deferred: Deferred<Type>?


    suspend fun onStartListening(
        beforeAction: () -> Unit = {},
        afterAction: (Type?) -> Unit) {
        getValue(beforeAction)
        // afterAction runs only for a completed job.
        if (deferred?.isCompleted == true) afterAction(deferred?.getCompleted())
    }

    // Cancels a pending wait and waits for the next change from the interactor.
    private suspend fun getValue(beforeAction: () -> Unit) {
        deferred?.cancel()
        deferred =
            coroutineScope {
                async {
                    beforeAction()
                    changesInteractor.subscribeToChanges().receive()
                }
            }

        deferred?.join()


    }
}
