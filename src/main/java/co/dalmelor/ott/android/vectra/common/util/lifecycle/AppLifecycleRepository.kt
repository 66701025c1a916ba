package co.dalmelor.ott.android.vectra.common.util.lifecycle

import kotlinx.coroutines.channels.Channel

/**
 * Tells the screens that the app came back to the foreground.
 */
interface AppLifecycleRepository {

    /**
     * One Unit for each return to the foreground.
     */
    val backInForegroundChannel: Channel<Unit>

    fun offerBackInForegroundEvent()
}
