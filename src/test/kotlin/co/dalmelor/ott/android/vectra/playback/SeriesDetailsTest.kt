/*
 * Opens ser-1's details and checks its title, the Description tab and the season tabs. It then
 * opens Season 1, checks two episode titles and plays an episode. Playback is confirmed by the
 * ser-1-s1-e1 stream index request and the player's time label.
 */
package co.dalmelor.ott.android.vectra.playback

import android.widget.TextView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Series details: the description tab and a tab a season; a season lists its episodes and an owned one plays. */
class SeriesDetailsTest : AppTest() {
    @Test
    fun seriesDetailsListSeasonsAndPlayAnEpisode() {
        deviceIsOnline()
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_seriesDetails, SeriesDetailsFragment.createBundleForVod("ser-1"))
        // Waiting for Season 2 first lets the tabs load before containsAll checks the rest.
        assertTrue(texts().toString(), waitForText("Season 2"))
        assertTrue(texts().toString(), texts().containsAll(listOf("Harbour Town", "Description", "Season 1")))
        assertTrue(texts().toString(), waitForText("Secrets of a small port town. A drama series."))
        savePng("seriesDetails")
        clickText("Season 1")
        assertTrue(texts().toString(), waitForText("Low Tide") && waitForText("The Storm"))
        savePng("season")
        // The play button must start episode 1 of season 1, as the ser-1-s1-e1 request below
        // checks.
        click(R.id.fragmentSeasonDetailsPlayBtn)
        assertTrue(play { backend.state.calls.any { it.startsWith("GET /stream/ser-1-s1-e1/index.m3u8") } })
        // runCatching turns a missing time view into false, so play keeps the clock running until
        // the controller shows.
        assertTrue(play { runCatching { view<TextView>(R.id.smpMediaControllerTimeTv).isShown }.getOrDefault(false) })
        savePng("episode")
    }
}
