/*
 * Opens vod-3 and checks its title, description, year, Play button and recommendations. It toggles
 * the favourite box and checks the demo account's favourites on the backend. It then opens vod-2,
 * which shows a 9.99 price and no Play.
 */
package co.dalmelor.ott.android.vectra.playback

import android.widget.CheckBox
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Movie details: an owned film with its recommendations and favourite state, then a film to rent. */
class MovieDetailsTest : AppTest() {
    @Test
    fun movieDetailsShowTheStandInsFilms() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_movieDetails, MovieDetailsFragment.createBundleForVod("vod-3"))
        assertTrue(texts().toString(), waitForText("Recommended for you"))
        // A request under /assets/vod-5/ shows a recommended item being fetched.
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /assets/vod-5/") } })
        savePng("movieDetails")
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Ocean Deep", "Life below two thousand metres. A documentary.", "Play")))
        assertTrue(shown.toString(), shown.any { "2020" in it })
        val favourite = view<CheckBox>(R.id.fragmentMovieDetailsFavouritesCb)
        assertFalse(favourite.isChecked)
        click(R.id.fragmentMovieDetailsFavouritesCb)
        // Both the box and the backend's favourites for demo must change; waitFor retries until
        // the call has landed.
        assertTrue(waitFor { favourite.isChecked && "vod-3" in backend.state.accounts.getValue("demo").favourites })

        activity.onBackPressedDispatcher.onBackPressed()
        navigate(R.id.action_to_movieDetails, MovieDetailsFragment.createBundleForVod("vod-2"))
        assertTrue(texts().toString(), waitForText("9.99"))
        savePng("rent")
        // The film priced for rent must not offer Play.
        assertFalse(texts().contains("Play"))
    }
}
