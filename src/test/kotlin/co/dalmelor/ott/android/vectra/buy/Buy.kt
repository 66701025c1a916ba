package co.dalmelor.ott.android.vectra.buy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsFragment
import org.junit.Assert.assertTrue

/** Starts logged in as [login] (demo), opens the film [vod] and taps its button [button] (rent, buy or buy access). */
fun AppTest.openFilmAndTap(vod: String, button: Int, login: String = "demo", password: String = "demo1234") {
    savedSession(login, password)
    startAndReach(R.id.home, "home")
    navigate(R.id.action_to_movieDetails, MovieDetailsFragment.createBundleForVod(vod))
    val shown = waitFor { runCatching { view<View>(button).isShown }.getOrDefault(false) }
    savePng("movieDetails")
    assertTrue(texts().toString(), shown)
    click(button)
}

/** On the payment screen: ticks the agreements of the first payment and taps its price button [button]. */
fun AppTest.acceptAndTap(button: Int) {
    assertTrue(texts().toString(), waitFor { runCatching { view<View>(R.id.itemPaymentAgreementCb) }.isSuccess })
    view<CheckBox>(R.id.itemPaymentAgreementCb).performClick()
    idle()
    click(button)
}

/** Types [pin] into the payment PIN dialog and confirms it. */
fun AppTest.enterPin(pin: String) {
    assertTrue(waitFor { runCatching { view<View>(R.id.dialogStbPinEt) }.isSuccess })
    type(R.id.dialogStbPinEt, pin)
    click(R.id.dialogStbPinConfirmBtn)
}

/** Pays with the first payment's price, its agreements ticked and payment PIN [pin]: the stand-in answers unpaid. */
fun AppTest.payUnpaid(pin: String) {
    acceptAndTap(R.id.itemPaymentRentBtn)
    enterPin(pin)
    assertTrue(texts().toString(), waitForText("Not enough funds to complete the payment"))
    savePng("unpaid")
}

/** From the film only the Cinema packet holds, through buy access, to that packet's details. */
fun AppTest.openPacketDetails() {
    openFilmAndTap("vod-6", R.id.fragmentMovieDetailsBuyAccessBtn)
    reach(R.id.availablePackets, "availablePackets")
    val list = view<RecyclerView>(R.id.fragmentAvailablePacketsRv)
    assertTrue(waitFor { list.childCount == 1 })
    list.getChildAt(0).performClick()
    idle()
    reach(R.id.packetDetails, "packetDetails")
    assertTrue(texts().toString(), waitForText("Films day and night."))
}
