package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buying a film (as buyer, who may pay by invoice): its price, the agreements, the payment PIN, and a purchase that stays unpaid. */
class BuyTest : AppTest() {
    @Test
    fun buyingAFilmIsRefusedAsUnpaid() {
        openFilmAndTap("vod-3", R.id.fragmentMovieDetailsBuyBtn, "buyer", "buyer1234")
        reach(R.id.payment, "payment")
        assertTrue(texts().toString(), waitForText("29.99 zł"))
        payUnpaid("0000")
    }
}
