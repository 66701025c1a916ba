package co.dalmelor.ott.util.async

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the main dispatcher and the [Concurrent] implementation used for background tasks.
 */
object DispatchersSingleton {
    /**
     * Reading either property before initialize throws, since FrozenDelegate starts empty.
     */
    var mainDispatcher: CoroutineDispatcher by FrozenDelegate()

    var concurrent: Concurrent by FrozenDelegate()

    /**
     * @param mainDispatcher is main dispatcher
     */
    fun initialize(mainDispatcher: CoroutineDispatcher, concurrent: Concurrent) {
        this.mainDispatcher = mainDispatcher
        this.concurrent = concurrent
    }
}
