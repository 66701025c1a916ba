/*
 * Backs AsyncOperationListener with a given interactor and coroutine context, exposing the
 * interactor as changesInteractor and starting with no pending job.
 */
package co.dalmelor.ott.vectra.usecase.shared.asyncListeners

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

class AsyncOperationListenerImpl<Type, InteractorType : ChangesInteractor<Type>>(
    private val interactor: InteractorType,
    override val coroutineContext: CoroutineContext
) : AsyncOperationListener<Type> {

    override val changesInteractor: ChangesInteractor<Type>
        get() = interactor

    override var deferred: Deferred<Type>? = null
}
