/*
 * With demo on home, counts the GET /subscriber/products/uuids requests, then drives the process
 * lifecycle through stop and start by hand. It then waits for the count to grow.
 */
package co.dalmelor.ott.android.vectra.background

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Back in the foreground, the screen's presenter reloads the account's available products. */
class ForegroundTest : AppTest() {
    @Test
    fun backInForegroundReloadsAvailableProducts() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        fun reloads() = backend.state.requests.count { it == "GET /subscriber/products/uuids" }
        val before = reloads()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply {
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        assertTrue(waitFor { reloads() > before })
    }
}
