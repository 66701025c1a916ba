package co.dalmelor.ott.android.vectra.discovery

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.favourite.FavouritesService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** M12: home lists the stand-in's sections for the page MAIN_MOBILE; a programme opens its channel, carousel tiles their film and series. */
class HomeTest : AppTest() {
    @Test
    fun sectionsFromTheStandInAndTilesOpenTheirScreens() {
        savedSession("demo", "demo1234")
        runBlocking { DiProvider.di.direct.instance<FavouritesService>().addToFavourites("ch-sport", ProductType.CHANNEL).getOrThrow() }
        startAndReach(R.id.home, "home")
        assertTrue(view<Toolbar>(R.id.activityMainToolbar).isShown)
        // Live now: each channel's current programme, with its channel's category
        assertTrue(texts().toString(), waitForText("| News |") && waitForText("Favourite channels"))
        val seen = texts().toMutableSet()
        view<RecyclerView>(R.id.fragmentHomeProductSectionsRv).scrollBy(0, 2000)
        idle()
        seen += texts()
        assertTrue(seen.toString(), seen.containsAll(listOf("Play", "Discover", "All films", "Documentaries", "New films", "Series")))
        view<RecyclerView>(R.id.fragmentHomeProductSectionsRv).scrollToPosition(0)
        idle()
        clickTile(R.id.fragmentHomeProductSectionsRv, 0)
        reach(R.id.channelDetails, "channelDetails")
        openMenuItem(R.id.home)
        waitForText("Favourite channels")
        clickTile(R.id.fragmentHomeProductSectionsRv, 2)
        reach(R.id.movieDetails, "movieDetails")
        openMenuItem(R.id.home)
        waitForText("Favourite channels")
        clickTile(R.id.fragmentHomeProductSectionsRv, 2, 1)
        reach(R.id.seriesDetails, "seriesDetails")
        assertTrue(texts().toString(), waitForText("Harbour Town"))
    }
}
