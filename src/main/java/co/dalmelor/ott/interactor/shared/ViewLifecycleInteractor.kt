package co.dalmelor.ott.interactor.shared

import kotlinx.coroutines.channels.ReceiveChannel

interface ViewLifecycleInteractor {
    fun subscribeToLifecycleChanges(): ReceiveChannel<Unit>

    /**
     * Tells every lifecycle subscriber to fetch its initial data.
     */
    fun sendShouldGetInitialData()
}
