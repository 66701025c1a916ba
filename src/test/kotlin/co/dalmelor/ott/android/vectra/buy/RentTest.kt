package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Renting a film: prices and agreements from the stand-in, the payment PIN, and a purchase that stays unpaid. */
class RentTest : AppTest() {
    @Test
    fun rentingAFilmIsRefusedAsUnpaid() {
        openFilmAndTap("vod-2", R.id.fragmentMovieDetailsRentBtn)
        reach(R.id.payment, "payment")
        assertTrue(texts().toString(), waitForText("Rent 10.99 zł"))
        assertTrue(texts().toString(), texts().containsAll(listOf("City Lights", "Add to invoice", "Rent 9.99 zł", "Credit card", "Payment terms, version 1")))
        payUnpaid("2222")
        assertTrue(backend.state.accounts.getValue("demo").attempts.any { it.toString().contains("\"vod-2\"") && "FAILED" in it.toString() })
    }
}
