package co.dalmelor.ott.android.vectra.buy

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buying a packet from its details: the payment screen offers its subscription price; the payment stays unpaid. */
class PacketSubscribeTest : AppTest() {
    @Test
    fun buyingAPacketIsRefusedAsUnpaid() {
        openPacketDetails()
        click(R.id.fragmentPacketDetailsMainBtn)
        reach(R.id.payment, "payment")
        assertTrue(texts().toString(), waitForText("Add to invoice"))
        payUnpaid("2222")
    }
}
