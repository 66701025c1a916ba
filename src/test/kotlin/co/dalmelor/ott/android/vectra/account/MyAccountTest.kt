/*
 * Opens my account from the drawer header rather than the menu, then waits for the user row to
 * show the profile name and checks the version text. Each navigation row is checked by the
 * destination it reaches and by returning. Each link row is checked by the URL of the activity it
 * starts.
 */
package co.dalmelor.ott.android.vectra.account

import android.widget.TextView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My account from the drawer header: the user's details, the version, its rows and links. */
class MyAccountTest : AppTest() {
    @Test
    fun myAccountShowsTheUserAndOpensItsRowsAndLinks() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        click(R.id.mainNavigationMyAccountRootCl)
        reach(R.id.myAccount, "myAccount")
        // the user row: the subscriber's name from /subscriber/details (representative_name, else the login)
        assertTrue(waitFor { view<TextView>(R.id.fragmentMyAccountUserDetailsRow).text.toString() == demo.profileName })
        // This is an exact match against the visible texts, so any change of the app's version
        // text breaks this line.
        assertTrue("3.4.26" in texts())
        mapOf(
            R.id.fragmentMyAccountFavouritesRow to R.id.favouritesMoveBack, R.id.fragmentMyAccountPacketsRow to R.id.packets,
            R.id.fragmentMyAccountRemaidersRow to R.id.reminders, R.id.fragmentMyAccountYourDevicesRow to R.id.myDevices,
            R.id.fragmentMyAccountRecordingsRow to R.id.npvrRecordings
        ).forEach { (row, to) ->
            click(row)
            // Navigation finishes asynchronously, so the destination is polled rather than read
            // once.
            assertTrue(waitFor { destination == to })
            activity.onBackPressedDispatcher.onBackPressed()
            // Waiting for Packets in the texts as well as for the destination makes sure my
            // account is laid out again before the next row is clicked.
            assertTrue(waitFor { destination == R.id.myAccount && "Packets" in texts() })
        }
        val base = "https://portal.example"
        mapOf(
            R.id.fragmentMyAccountContactFormRow to "$base/strona/kontakt?app=true&system=vectra",
            R.id.fragmentMyAccountRegulationUtv to "$base/regulations?app=true&system=vectra",
            R.id.fragmentMyAccountPolicyTv to "$base/privacy?app=true&system=vectra",
            R.id.fragmentMyAccountCookiesTv to "$base/cookies?app=true&system=vectra"
        ).forEach { (link, url) ->
            click(link)
            // Robolectric's nextStartedActivity removes the intent it returns, so each link is
            // compared with its own start and not an earlier one.
            assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
        }
    }
}
