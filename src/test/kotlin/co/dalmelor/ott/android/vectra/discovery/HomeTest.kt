/*
 * Seeds ch-sport as a favourite before home starts. Collects texts while paging the section list
 * to its end, then taps tiles back at the top: section 0 opens channel details, section 2 tile 0
 * movie details, and tile 1 series details.
 */
package co.dalmelor.ott.android.vectra.discovery

import android.view.MotionEvent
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

/** Home lists the stand-in's sections for the page MAIN_MOBILE; a programme opens its channel, carousel tiles their film and series. */
class HomeTest : AppTest() {
    @Test
    fun sectionsFromTheStandInAndTilesOpenTheirScreens() {
        savedSession("demo", "demo1234")
        // Added through the app's own FavouritesService before start, so the favourite channels
        // row has ch-sport; getOrThrow fails the test if the call fails.
        runBlocking { DiProvider.di.direct.instance<FavouritesService>().addToFavourites("ch-sport", ProductType.CHANNEL).getOrThrow() }
        startAndReach(R.id.home, "home")
        assertTrue(view<Toolbar>(R.id.activityMainToolbar).isShown)
        // Live now: each channel's current programme, with its channel's category
        assertTrue(texts().toString(), waitForText("| News |") && waitForText("Favourite channels"))
        // A set gathered across scrolls, because rows that leave the screen stop showing their
        // texts.
        val seen = texts().toMutableSet()
        // The first batch is five sections; a drag that settles at the list's end brings the next
        val sections = view<RecyclerView>(R.id.fragmentHomeProductSectionsRv)
        waitFor {
            sections.scrollBy(0, 2000)
            // A 2000 px scroll, then an upward 40 px drag with timestamps 0, 1000 and 2000 ms,
            // repeated until Series has been seen.
            listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 260f, MotionEvent.ACTION_UP to 260f)
                .forEachIndexed { i, (action, y) -> sections.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000L, action, 100f, y, 0)) }
            seen += texts()
            "Series" in seen
        }
        assertTrue(seen.toString(), seen.containsAll(listOf("Play", "Discover", "All films", "Documentaries", "New films", "Series")))
        // getChildAt counts shown rows, so the list goes back to the top for indexes 0 and 2 to
        // mean the first and third sections.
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
