/*
 * Generic source of changes of one type, delivered through a ReceiveChannel.
 */
package co.dalmelor.ott.interactor.base.changes

import kotlinx.coroutines.channels.ReceiveChannel

interface ChangesInteractor<Type> {
    fun subscribeToChanges(): ReceiveChannel<Type>
}
