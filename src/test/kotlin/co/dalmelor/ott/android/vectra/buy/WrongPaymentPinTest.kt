package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** A wrong payment PIN: the stand-in refuses it and the app says so. */
class WrongPaymentPinTest : AppTest() {
    @Test
    fun aWrongPaymentPinIsRefused() {
        openFilmAndTap("vod-2", R.id.fragmentMovieDetailsRentBtn)
        reach(R.id.payment, "payment")
        acceptAndTap(R.id.itemPaymentRentBtn)
        enterPin("1234")
        assertTrue(texts().toString(), waitForText("Wrong payment PIN"))
        savePng("wrongPin")
    }
}
