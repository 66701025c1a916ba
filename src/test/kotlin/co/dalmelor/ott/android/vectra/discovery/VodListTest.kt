package co.dalmelor.ott.android.vectra.discovery

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** "All items" on a section and a banner open the full list; sorting reorders it, a genre narrows it; a series list opens its series. */
class VodListTest : AppTest() {
    @Test
    fun sectionAndBannerListsSortAndFilter() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.movies)
        waitForText("All films")
        clickText("All items")
        reach(R.id.vodList, "allFilms")
        // first in the section's own order
        assertTrue(waitFor { gridTitles() == listOf("The Long Journey", "City Lights", "Ocean Deep", "Birds of the Marsh") })
        clickMenu(R.id.vodListSortingMi)
        clickText("Production year")
        // oldest first: 2018, 2019, 2020, 2021
        assertTrue(gridTitles().toString(), waitFor { gridTitles() == listOf("Birds of the Marsh", "The Long Journey", "Ocean Deep", "City Lights") })
        savePng("byYear")
        openMenuItem(R.id.home)
        waitForText("Documentaries")
        clickText("Documentaries")
        assertTrue(waitFor { destination == R.id.vodList && gridTitles() == listOf("Birds of the Marsh", "Ocean Deep") })
        clickMenu(R.id.vodListCategoriesMi)
        clickText("Comedy")
        assertTrue(waitFor { gridTitles() == listOf("City Lights") })
        savePng("comedy")
        // a series section's list: its series, each opening its series details
        openMenuItem(R.id.series)
        waitForText("All series")
        clickText("All items")
        assertTrue(gridTitles().toString(), waitFor { destination == R.id.vodList && gridTitles() == listOf("Harbour Town", "Space Cadets") })
        clickGridTile(0)
        reach(R.id.seriesDetails, "seriesDetails")
        assertTrue(texts().toString(), waitForText("Harbour Town"))
    }
}
