/*
 * Plays vod-5 and drives its controls. Starting playback turns the activity to sensor landscape
 * fullscreen. Pausing, then two skips forward and one back, leave the time at 00:15. choose() then
 * picks a quality, an audio language and subtitles, and each pick is checked by the stream request
 * it causes in the backend's call log.
 */
package co.dalmelor.ott.android.vectra.playback

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The player's controls on a film: fullscreen in landscape, pause, ±15 s, and the settings offering the
 * stream's qualities, audio languages and subtitles, each choice reaching the player.
 */
class PlaybackSettingsTest : AppTest() {
    @Test
    fun theControlsSeekAndTheSettingsOfferTheStreamsTracks() {
        deviceIsOnline()
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_movieDetails, MovieDetailsFragment.createBundleForVod("vod-5"))
        assertTrue(texts().toString(), waitForText("Play"))
        clickText("Play")
        assertTrue(play { runCatching { view<View>(R.id.smpMediaControllerSettingsIv).isShown }.getOrDefault(false) })
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // Pauses first, so only the skips set the time: 0 + 15 + 15 − 15 gives the 00:15 checked
        // below.
        click(R.id.smpMediaControllerPlayIv)
        click(R.id.smpMediaControllerNext15Iv)
        click(R.id.smpMediaControllerNext15Iv)
        click(R.id.smpMediaControllerBack15Iv)
        // Moves the main looper's clock on one second so the time label can catch up.
        elapse(1000)
        assertTrue(waitFor { "00:15" in view<TextView>(R.id.smpMediaControllerTimeTv).text })
        savePng("paused")

        choose("Quality", "360p")
        // Each pick is confirmed by the playlist the player then requests: video-360, audio-en and
        // subs-pl.
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /stream/vod-5/video-360.m3u8") } })
        choose("Audio", "English")
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /stream/vod-5/audio-en.m3u8") } })
        choose("Subtitles", "Polish")
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /stream/vod-5/subs-pl.m3u8") } })
    }

    /** Opens the settings, then [setting]'s list, and picks [option]. */
    private fun choose(setting: String, option: String) {
        // Waits for each text before clicking it, so the menu opened by the previous click is in
        // place; a screenshot is saved for each setting's option list.
        click(R.id.smpMediaControllerSettingsIv)
        assertTrue(texts().toString(), waitForText(setting))
        clickText(setting)
        assertTrue(texts().toString(), waitForText(option))
        savePng(setting)
        clickText(option)
    }
}
