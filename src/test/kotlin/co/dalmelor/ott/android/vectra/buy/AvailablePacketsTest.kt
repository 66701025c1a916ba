package co.dalmelor.ott.android.vectra.buy

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** A film in a packet the account lacks: buy access lists the packets that hold it; tapping one opens its details. */
class AvailablePacketsTest : AppTest() {
    @Test
    fun buyAccessListsThePacketsAndOpensOne() {
        openPacketDetails()
        assertTrue(texts().toString(), texts().containsAll(listOf("Cinema", "24.99", "Buy packet")))
    }
}
