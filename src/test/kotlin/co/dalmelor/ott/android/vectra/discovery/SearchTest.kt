package co.dalmelor.ott.android.vectra.discovery

import android.view.inputmethod.InputMethodManager
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Search from home lists the stand-in's channels, programmes and titles; a channel and a title open their screens. */
class SearchTest : AppTest() {
    @Test
    fun queryListsMatchesAndAResultOpensIt() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        clickMenu(R.id.menuHomeSearchItem)
        reach(R.id.search, "search")
        // the clear button empties the field and leaves the keyboard up (Robolectric reports the
        // activity's focused view only when a test sets it)
        shadowOf(activity).setCurrentFocus(view(R.id.fragmentSearchInputEt))
        type(R.id.fragmentSearchInputEt, "x")
        click(R.id.fragmentSearchClearIv)
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        type(R.id.fragmentSearchInputEt, "news")
        assertTrue(texts().toString(), waitForText("Morning News") && waitForText("Evening News"))
        savePng("news")
        assertTrue(texts().toString(), waitForText("Channels"))
        clickTile(R.id.fragmentSearchRv, 0)
        reach(R.id.channelDetails, "channelDetails")
        assertEquals("ch-news", ProgrammeDetailsFragment.readChannelUuidFromBundle(fragment.arguments))
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.search, "search")
        type(R.id.fragmentSearchInputEt, "ocean")
        waitFor { texts().none { "News" in it } }
        clickTile(R.id.fragmentSearchRv, 0)
        reach(R.id.movieDetails, "movieDetails")
    }
}
