/*
 * Opens the rent flow for vod-2, ticks the agreements and opens the voucher dialog, then types an
 * unknown code and checks the toast text.
 */
package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A voucher code the stand-in doesn't know: the app says it doesn't exist. */
class BadVoucherTest : AppTest() {
    @Test
    fun anUnknownVoucherIsRefused() {
        openFilmAndTap("vod-2", R.id.fragmentMovieDetailsRentBtn)
        reach(R.id.payment, "payment")
        acceptAndTap(R.id.itemPaymentVoucherBtn)
        // view throws until the dialog exists, so runCatching turns the lookup into a condition
        // that can be polled.
        assertTrue(waitFor { runCatching { view<android.view.View>(R.id.dialogVoucherInputEt) }.isSuccess })
        type(R.id.dialogVoucherInputEt, "NOSUCHCODE")
        click(R.id.dialogVoucherConfirmBt)
        // Waits for any toast first, then compares the text of the latest one.
        assertTrue(texts().toString(), waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("This voucher does not exist", ShadowToast.getTextOfLatestToast())
    }
}
