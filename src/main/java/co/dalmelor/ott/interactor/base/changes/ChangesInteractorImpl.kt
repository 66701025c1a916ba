/*
 * Generic base class whose change subscription simply returns the repository's channel, so element
 * types match the repository's.
 */
package co.dalmelor.ott.interactor.base.changes

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import kotlinx.coroutines.channels.ReceiveChannel

abstract class ChangesInteractorImpl<Type>(
    private val repository: ChannelListenerRepository<Type>
): ChangesInteractor<Type> {

    override fun subscribeToChanges(): ReceiveChannel<Type> = repository.subscribeToChannel()
}
