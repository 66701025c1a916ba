/*
 * Checks three player rules under Robolectric: the retry waits CustomLoadErrorHandlingPolicy sets
 * by HTTP status, when OfflineLicenseKeySetsManager hands back a stored key set, and that tracking
 * events for a video session resumed under the same id reach a StandInBackend. The load-error
 * cases wrap exceptions in ExoPlayer's LoadErrorInfo around one manifest DataSpec. The tracking
 * case polls the backend's recorded calls through waitFor.
 */
package co.dalmelor.player

import android.app.Application
import android.net.Uri
import co.dalmelor.player.tracking.Event
import co.dalmelor.player.tracking.Session
import co.dalmelor.player.tracking.Tracker
import co.dalmelor.player.tracking.TrackerConfig
import co.dalmelor.player.util.CustomLoadErrorHandlingPolicy
import co.dalmelor.player.util.OfflineLicenseKeySetsManager
import co.dalmelor.player.util.RendererType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerRulesTest {

    private val dataSpec = DataSpec(Uri.parse("http://127.0.0.1/manifest.mpd"))

    private fun httpError(code: Int) = HttpDataSource.InvalidResponseCodeException(
        code, null, null, emptyMap(), dataSpec, ByteArray(0)
    )

    /**
     * errorCount defaults to 1, which stands for a first failure.
     */
    private fun errorInfo(exception: IOException, errorCount: Int = 1) = LoadErrorHandlingPolicy.LoadErrorInfo(
        LoadEventInfo(0, dataSpec, 0), MediaLoadData(C.DATA_TYPE_MANIFEST), exception, errorCount
    )

    @Test
    fun loadErrorsWaitByStatus() {
        val policy = CustomLoadErrorHandlingPolicy()

        assertEquals(30_000L, policy.getRetryDelayMsFor(errorInfo(httpError(503))))
        assertEquals(15_000L, policy.getRetryDelayMsFor(errorInfo(httpError(404))))
        assertEquals(20, policy.getMinimumLoadableRetryCount(C.DATA_TYPE_MEDIA))
        // other errors keep ExoPlayer's growing delay
        assertEquals(2_000L, policy.getRetryDelayMsFor(errorInfo(httpError(400), errorCount = 3)))
    }

    @Test
    fun offlineLicenceIsReusedOnlyWellBeforeItExpires() {
        val keySet = byteArrayOf(1, 2, 3)
        // The manager is used through its type, so these entries remain for any later test in the
        // same JVM.
        OfflineLicenseKeySetsManager.addKeySetId("http://127.0.0.1/a.mpd", keySet, 3600)
        OfflineLicenseKeySetsManager.addKeySetId("http://127.0.0.1/b.mpd", keySet, 30)

        assertArrayEquals(keySet, OfflineLicenseKeySetsManager.getKeySetId("http://127.0.0.1/a.mpd"))
        // b was stored just now and its 30 has not run out, yet it is refused, so reuse needs a
        // margin before expiry larger than 30.
        assertNull(OfflineLicenseKeySetsManager.getKeySetId("http://127.0.0.1/b.mpd"))
        assertNull(OfflineLicenseKeySetsManager.getKeySetId("http://127.0.0.1/unknown.mpd"))
    }

    @Test
    fun eventsAreSentAgainAfterTrackingResumesTheSameSession() {
        // Stopping the backend in finally means a failed assertion does not leave it running.
        val backend = StandInBackend.start()
        try {
            Tracker.init(RuntimeEnvironment.getApplication())
            val config = TrackerConfig().apply {
                endpointUrl = "${backend.baseUrl}/tracking/"
                sessionId = "vs-resumed"
            }
            // A sent event shows up as a call to events.gif that carries this session id and an
            // events value starting with the event type's ordinal followed by a comma.
            fun sent(event: String) = waitFor { backend.state.calls.any { "/tracking/events.gif?sessionId=vs-resumed" in it && "events=$event," in it } }

            // the player plays, is paused by leaving the app, and tracks the same video session again on return
            Session(config).apply { startSession(RendererType.HLS, "http://127.0.0.1/index.m3u8", 60); playing(0, 800); finish() }
            assertTrue(sent("${Event.Type.PLAYING.ordinal}"))
            // A second Session on the same config stands for the return to the app: same session
            // id, same URL, and the pause must still be sent.
            Session(config).apply { startSession(RendererType.HLS, "http://127.0.0.1/index.m3u8", 60); pause(5, 800); finish() }
            assertTrue(sent("${Event.Type.PAUSED.ordinal}"))
        } finally {
            backend.stop()
        }
    }

    /**
     * Polls every 100 ms for up to 30 s, then checks once more, so a condition that turns true
     * right at the deadline still counts.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (condition()) return true
            Thread.sleep(100)
        }
        return condition()
    }
}
