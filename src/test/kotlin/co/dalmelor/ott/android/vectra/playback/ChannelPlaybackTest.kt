/*
 * Plays ch-news live from its details and follows the backend's call log step by step. The steps
 * are a live configuration without a programme id, the stream index, the session PUT, a start-over
 * drag, the fullscreen lock, and the session closed on back. A programme from yesterday then plays
 * as catch-up, shown by a configuration call carrying its id and a second index request.
 */
package co.dalmelor.ott.android.vectra.playback

import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId

/**
 * A channel plays live from its details, with start-over letting the viewer shift back in the live window,
 * the lock button holding it fullscreen in landscape, its session kept alive and closed on leaving; a past
 * programme of it plays as catch-up.
 */
class ChannelPlaybackTest : AppTest() {
    @Test
    fun aChannelPlaysLiveWithStartOverAndAPastProgrammeAsCatchUp() {
        // Set before anything starts, giving the backend a four-second video session for the whole
        // test.
        System.setProperty("standin.videoSessionSeconds", "4")
        deviceIsOnline()
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_channelDetails, ProgrammeDetailsFragment.createBundle("ch-news", null))
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /stream/ch-news/index.m3u8") } })
        val live = backend.state.calls.first { it.startsWith("GET /player/product/ch-news/configuration") }
        // The first configuration call must be the live one: type=channel and no programId.
        assertTrue(live, "type=channel" in live && "programId" !in live)
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("PUT /player/videosession/") } })
        assertTrue(play { view<SeekBar>(R.id.smpMediaControllerProgressSeekBar).isShown })
        savePng("live")
        // start-over: the bar dragged to its start plays the live window from half an hour back
        fun segments() = backend.state.calls.mapNotNull { Regex("""/stream/ch-news/video-\d+-(\d+)""").find(it)?.groupValues?.get(1)?.toLong() }
        // The highest segment requested before the drag. max() throws on an empty list, so live
        // segments must already have been fetched.
        val edge = segments().max()
        val bar = view<SeekBar>(R.id.smpMediaControllerProgressSeekBar)
        // Presses at the bar's right end, drags to x = 0 and releases, all along the bar's middle.
        listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
            .forEach { (action, x) -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0)) }
        // Start-over counts as working once a segment at least 150 below the earlier highest is
        // requested; for example, edge 2000 needs one under 1850.
        assertTrue(play { segments().any { it < edge - 150 } })
        click(R.id.smpMediaControllerFullscrennLockIv)
        // The first tap on the lock forces sensor landscape and the fullscreen flag; the second
        // tap must release the orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        click(R.id.smpMediaControllerFullscrennLockIv)
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        activity.onBackPressedDispatcher.onBackPressed()
        // Leaving closes the session, so the backend's open sessions must drop to none.
        assertTrue(waitFor { backend.state.videoSessions.isEmpty() })

        // Yesterday's local midnight in epoch minutes, which the format below writes into the last
        // 12 hex digits of a UUID-shaped programme id.
        val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() / 60
        val programme = "%08x-0000-4000-8000-%012x".format(0, yesterday)
        navigate(R.id.action_to_channelDetails, ProgrammeDetailsFragment.createBundle("ch-news", programme))
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /player/product/ch-news/configuration") && "programId=$programme" in it } })
        // Two index requests in all: the earlier live one and now the catch-up one.
        assertTrue(play { backend.state.calls.count { it.startsWith("GET /stream/ch-news/index.m3u8") } == 2 })
        savePng("catchUp")
    }
}
