/*
 * Returns a new Handler on the main looper each call, so posted work runs on the main thread.
 */
package co.dalmelor.player

import android.os.Handler
import android.os.Looper

internal object PxPeriodicHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
