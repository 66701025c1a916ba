package co.dalmelor.ott.android.vectra.playback

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.SeriesDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An episode of a series in no packet of the account offers renting it, which leads to the payment screen. */
class EpisodeNotOwnedTest : AppTest() {
    @Test
    fun anEpisodeNotOwnedLeadsToPayment() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_seriesDetails, SeriesDetailsFragment.createBundleForVod("ser-3"))
        assertTrue(texts().toString(), waitForText("Season 1"))
        clickText("Season 1")
        assertTrue(texts().toString(), waitForText("Rent episode for 4.99"))
        savePng("season")
        click(R.id.fragmentSeasonDetailsRentEpisodeBtn)
        reach(R.id.payment, "payment")
        assertEquals(false, backend.state.calls.any { it.startsWith("GET /player/product/ser-3") })
    }
}
