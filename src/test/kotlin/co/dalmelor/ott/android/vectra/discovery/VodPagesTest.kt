package co.dalmelor.ott.android.vectra.discovery

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Films, Series and Kids from the side menu list their pages' sections (VOD_MOBILE, SERIES_MOBILE, KIDS_MOBILE). */
class VodPagesTest : AppTest() {
    @Test
    fun eachPageListsItsSections() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.movies)
        assertTrue(texts().toString(), waitForText("All films") && waitForText("Yours"))
        reach(R.id.movies, "movies")
        openMenuItem(R.id.series)
        assertTrue(texts().toString(), waitForText("All series"))
        reach(R.id.series, "series")
        openMenuItem(R.id.kids)
        // the kids carousel: its film and its series
        assertTrue(waitFor { texts().count { it == "Play" } == 2 })
        reach(R.id.kids, "kids")
    }
}
