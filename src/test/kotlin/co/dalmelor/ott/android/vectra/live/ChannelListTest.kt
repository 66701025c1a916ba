/*
 * Drives the channel list end to end with the demo session. It adds a favourite through the app's
 * API client before start, then checks the sections held by the presenter's adapter and their
 * order on screen. It opens the first tile of the second row into channel details, then switches
 * on hiding unavailable channels from My account. sections() reads titles from the adapter rather
 * than from laid-out views, so it sees every section.
 */
package co.dalmelor.ott.android.vectra.live

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.custom.ui.row.SwitchRow
import co.dalmelor.ott.android.vectra.view.channels.ChannelsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stand-in's channels in sections, favourites first; a tile opens its current programme; "hide unavailable" hides what the account lacks. */
class ChannelListTest : AppTest() {
    /**
     * Pairs each section title with its channel titles, in adapter order; the cast throws if the
     * current fragment is not a ChannelsFragment.
     */
    private fun sections() = (fragment as ChannelsFragment).presenter.adapter.items.map { s -> s.title to s.channels.map { it.title } }

    @Test
    fun channelsInSectionsFavouritesFirst() {
        savedSession("demo", "demo1234")
        // Added before start() so the first load already has a favourite, which makes Kids Fun
        // appear under Favourites as well as under Kids.
        runBlocking { api.addProductToFavourites("ch-kids", "channel").getOrThrow() }
        start()
        openMenuItem(R.id.channels)
        later()
        savePng("channels")
        assertEquals(listOf("Favourites" to listOf("Kids Fun"), "News" to listOf("News 24"), "Sport" to listOf("Sport One"), "Kids" to listOf("Kids Fun"),
            "Movies" to listOf("Cinema Plus", "Late Night"), "General" to listOf("Public TV", "City Channel")), sections())
        // Checks the on-screen order of the first four section titles, not the adapter's.
        assertEquals(listOf("Favourites", "News", "Sport", "Kids"), texts().filter { it in sections().map { s -> s.first } }.take(4))

        // Child 1 is the row after Favourites, News here, and its first clickable view is the News
        // 24 tile, which is why the ch-news programme is expected next.
        all((view<RecyclerView>(R.id.fragmentChannelsSectionsRv).getChildAt(1))).first { it.hasOnClickListeners() }.performClick()
        later()
        reach(R.id.channelDetails, "channelDetails")
        assertTrue(waitForText(programmesAt("ch-news").first().title))

        openMenuItem(R.id.myAccount)
        later()
        // switch is nullable, so !! fails the test at once if the row has no switch.
        view<SwitchRow>(R.id.fragmentMyAccountHideUnavailableChannelsRow).switch!!.performClick()
        later()
        assertTrue(runBlocking { api.getUserDetails().getOrThrow() }.hideUnavailable)
        openMenuItem(R.id.channels)
        later()
        savePng("hidden")
        // City Channel plays at home only: whether it shows follows the account's at-home state
        assertEquals(listOf("Favourites", "News", "Kids", "General"), sections().map { it.first })
        // Sport One, Cinema Plus and Late Night must be gone from every remaining section.
        assertTrue(sections().flatMap { it.second }.none { it in listOf("Sport One", "Cinema Plus", "Late Night") })
    }
}
