/*
 * Rents vod-2 by credit card through Google Play billing. PlayStore is installed and set to paid
 * before the film opens. The rent tap must launch another activity, and only then does
 * PlayStore.purchase answer it. The test ends on the backend's refusal.
 */
package co.dalmelor.ott.android.vectra.buy

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.play.PlayStore

/**
 * Renting by credit card goes through Google Play billing (Play's side set to bought here): the app hands
 * Play's purchase to the stand-in, which answers unpaid.
 */
class GooglePlayRentTest : AppTest() {
    @Test
    fun aGooglePlayRentalIsRefusedAsUnpaid() {
        PlayStore.install()
        PlayStore.paid = true
        openFilmAndTap("vod-2", R.id.fragmentMovieDetailsRentBtn)
        reach(R.id.payment, "payment")
        assertTrue(texts().toString(), waitForText("Rent 10.99 zł"))
        clickText("Credit card")
        // Ticks the agreement checkbox in the payment list's second row before the rent button is
        // tapped.
        view<RecyclerView>(R.id.fragmentPaymentPaymentRv).getChildAt(1).findViewById<CheckBox>(R.id.itemPaymentAgreementCb).performClick()
        clickText("Rent 10.99 zł")
        // The purchase is handed over only once the app has started an activity for it.
        assertTrue(backend.state.calls.toString(), waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        PlayStore.purchase(activity)
        assertTrue(backend.state.calls.toString(), waitFor { "POST /payments/vod-2/22/buy" in backend.state.requests })
        // The outcome is a FAILED attempt naming vod-2 on the demo account, recorded after the buy
        // request reached the backend.
        assertTrue(waitFor { backend.state.accounts.getValue("demo").attempts.any { "\"vod-2\"" in it.toString() && "FAILED" in it.toString() } })
        savePng("unpaid")
        assertFalse(texts().toString(), "Success" in texts())
    }
}
