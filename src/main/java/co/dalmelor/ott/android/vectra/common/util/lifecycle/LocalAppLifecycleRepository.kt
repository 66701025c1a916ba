/*
 * Buffers back-in-foreground events in a one-slot channel.
 */
package co.dalmelor.ott.android.vectra.common.util.lifecycle

import kotlinx.coroutines.channels.Channel

class LocalAppLifecycleRepository : AppLifecycleRepository {

    override val backInForegroundChannel = Channel<Unit>(1)

    override fun offerBackInForegroundEvent() {
        // If one unread event is already buffered, trySend fails without blocking and the new
        // event is dropped.
        backInForegroundChannel.trySend(Unit)
    }
}
