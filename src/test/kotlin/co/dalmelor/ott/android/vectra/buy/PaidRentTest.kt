package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** After a purchase that went through (the stand-in's billing set to paid here): the app says so and the film plays. */
class PaidRentTest : AppTest() {
    @Test
    fun aPaidRentalMakesTheFilmPlayable() {
        backend.state.paid = true
        openFilmAndTap("vod-2", R.id.fragmentMovieDetailsRentBtn)
        reach(R.id.payment, "payment")
        acceptAndTap(R.id.itemPaymentRentBtn)
        enterPin("2222")
        assertTrue(texts().toString(), waitForText("Success"))
        clickText("OK")
        reach(R.id.movieDetails, "movieDetails")
        assertTrue(texts().toString(), waitFor { "Play" in texts() })
    }
}
