package co.dalmelor.ott.android.vectra.playback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsFragment
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.player.PlayerService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A film plays from its details: the video session (configuration, playlist, keep-alive ping), the stand-in's
 * stream in the player, resuming from the position the stand-in holds, the position sent back and the session
 * closed on leaving; then its trailer plays.
 */
class VodPlaybackTest : AppTest() {
    @Test
    fun aFilmPlaysResumesAndItsTrailerPlays() {
        System.setProperty("standin.videoSessionSeconds", "4")
        deviceIsOnline()
        savedSession("demo", "demo1234")
        runBlocking { DiProvider.di.direct.instance<PlayerService>().updateWatchingTime("vod-1", 600).getOrThrow() }
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_movieDetails, MovieDetailsFragment.createBundleForVod("vod-1"))
        assertTrue(texts().toString(), waitForText("Play"))
        clickText("Play")
        assertTrue(texts().toString(), waitForText("Continue watching from"))
        clickText("Yes")
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /stream/vod-1/index.m3u8") } })
        assertTrue(backend.state.calls.any { it.startsWith("GET /player/product/vod-1/configuration") && "type=vod" in it })
        assertTrue(backend.state.calls.any { it.startsWith("GET /player/product/vod-1/playlist") })
        // The player resumes at the position the stand-in held: 599 s is in the 60th segment.
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /stream/vod-1/video-720-59.ts") } })
        // The player fills the screen, on black.
        assertEquals(Color.BLACK, (view<ConstraintLayout>(R.id.fragmentMovieDetailsDetailsCl).background as ColorDrawable).color)
        click(R.id.smpMediaControllerPlayIv)
        val paused = view<TextView>(R.id.smpMediaControllerTimeTv).text.toString()
        assertTrue(paused, paused.matches(Regex("09:59|10:0\\d")))
        elapse(2000)
        assertEquals(paused, view<TextView>(R.id.smpMediaControllerTimeTv).text.toString())
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("PUT /player/videosession/") } })
        savePng("paused")

        click(R.id.smpMediaControllerCloseIv)
        assertTrue(waitFor { backend.state.videoSessions.isEmpty() })
        val seconds = paused.substringBefore(':').toInt() * 60 + paused.substringAfter(':').toInt()
        assertTrue(waitFor { backend.state.accounts.getValue("demo").watching["vod-1"] == seconds })

        clickText("Watch trailer")
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /player/product/vod-1/configuration") && "videoId=9001" in it } })
        assertTrue(play { backend.state.calls.count { it.startsWith("GET /stream/vod-1/index.m3u8") } == 2 })
        savePng("trailer")
    }
}
