/*
 * Opens the first channel tile, stars it and expects the backend's favourites to be only ch-news.
 * Then reopens it from the favourites screen, unstars it, and expects an empty backend list and
 * the empty-state text.
 */
package co.dalmelor.ott.android.vectra.keep

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** The star of channel details adds the channel to the favourites and takes it off; the stand-in and the list follow. */
class FavouriteTest : AppTest() {
    /**
     * A getter, so each read finds the checkbox in the toolbar menu that is shown now rather than
     * one kept from an earlier screen.
     */
    private val star get() = activity.findViewById<Toolbar>(R.id.activityMainToolbar).menu.findItem(R.id.menuFavouritesFavouriteItem).actionView as CheckBox

    @Test
    fun starAddsAndRemovesAFavouriteChannel() {
        startAtHome()
        openMenuItem(R.id.channels)
        // Channel tiles carry logos, not text, so the wait is on a logo view being present in any
        // root.
        waitFor { roots().any { it.findViewById<View>(R.id.itemChannelTileLogoIv) != null } }
        clickFirst(R.id.itemChannelTileLogoIv)
        reach(R.id.channelDetails, "channelDetails")
        star.performClick()
        // Both the backend list and the checkbox state must follow the tap.
        assertTrue(waitFor { standIn { getFavouriteProductUuids() } == listOf("ch-news") } && star.isChecked)
        openMenuItem(R.id.favouritesSideMenu)
        reach(R.id.favouritesSideMenu, "favouritesSideMenu")
        assertTrue(waitForText("Channels"))
        clickFirst(R.id.itemChannelTileLogoIv)
        reach(R.id.channelDetails, "channelDetails")
        star.performClick()
        assertTrue(waitFor { standIn { getFavouriteProductUuids() }.isEmpty() } && !star.isChecked)
        openMenuItem(R.id.home)
        openMenuItem(R.id.favouritesSideMenu)
        assertTrue(waitForText("No favourites yet"))
    }
}
