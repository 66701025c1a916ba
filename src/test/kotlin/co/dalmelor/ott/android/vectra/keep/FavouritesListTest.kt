/*
 * Seeds one channel and one film as favourites, checks both groups in the side-menu favourites and
 * in my account's favourites, then deletes the channel there.
 */
package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** The favourites from the side menu and from my account; the delete mode removes a channel. */
class FavouritesListTest : AppTest() {
    @Test
    fun favouritesListsAndDeletes() {
        savedSession("demo", "demo1234")
        standIn { addProductToFavourites("ch-news", "channel") }
        standIn { addProductToFavourites("vod-1", "vod") }
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.favouritesSideMenu)
        reach(R.id.favouritesSideMenu, "favouritesSideMenu")
        assertTrue(waitForText("Movies") && waitForText("Channels"))
        openMenuItem(R.id.myAccount)
        click(R.id.fragmentMyAccountFavouritesRow)
        reach(R.id.favouritesMoveBack, "favouritesMoveBack")
        assertTrue(waitForText("Channels"))
        // The channel tile has no text, so clickFirst taps its logo or its nearest clickable
        // parent; afterwards only vod-1 may remain.
        deleteInDeleteMode({ clickFirst(R.id.itemChannelTileLogoIv) })
        assertTrue(waitFor { standIn { getFavouriteProductUuids() } == listOf("vod-1") })
        assertTrue(waitFor { "Channels" !in texts() })
        savePng("deleted")
    }
}
