/*
 * Checks the navigation drawer after login. Its nine titles must come in order, and the header
 * must show the account name. Each item must reach the destination with its own id, and the header
 * row must open my account.
 */
package co.dalmelor.ott.android.vectra.discovery

import android.widget.TextView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The side menu holds the stand-in's menu document; each item opens its screen; the header shows the user and opens my account. */
class SideMenuTest : AppTest() {
    @Test
    fun menuItemsOpenTheirScreens() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        val menu = activity.findViewById<NavigationView>(R.id.activityMainNavigationView).menu
        // The menu fills in after start, so its size is polled before the titles are read.
        waitFor { menu.size() == 9 }
        assertEquals(listOf("Home", "Channels", "TV guide", "Recordings", "Favourites", "Films", "Series", "Kids", "My account"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(waitFor { view<TextView>(R.id.mainNavigationHeaderAccountInfoTv).text.toString() == "Demo" })
        // Each id is both the menu item and the expected destination; home comes last, leaving the
        // app at home before the header tap.
        for (id in listOf(R.id.channels, R.id.programme, R.id.recordingsSideMenu, R.id.favouritesSideMenu, R.id.movies, R.id.series, R.id.kids, R.id.myAccount, R.id.home)) {
            openMenuItem(id)
            assertTrue(activity.resources.getResourceEntryName(id), waitFor { destination == id })
        }
        click(R.id.mainNavigationMyAccountRootCl)
        reach(R.id.myAccount, "myAccount")
    }
}
