package co.dalmelor.ott.android.vectra.live

import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.login.LoginInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** No access: a channel the OTT account lacks offers the packets that unlock it. */
class LockedChannelTest : AppTest() {
    @Test
    fun lockedChannelLeadsToPackets() {
        savedSession("ott@example.test", "ott12345", AccountSystem.pureOtt)
        // the operator chosen at login, as the login screen keeps it
        runBlocking { DiProvider.di.direct.instance<LoginInteractor>().setSessionAccountSystem(AccountSystem.pureOtt, true) }
        start()
        openMenuItem(R.id.channels)
        later()
        all(view<RecyclerView>(R.id.fragmentChannelsSectionsRv).getChildAt(1)).first { it.hasOnClickListeners() }.performClick()
        later()
        reach(R.id.channelDetails, "channelDetails")
        click(R.id.fragmentPlayerActionBtn)
        later()
        reach(R.id.availablePackets, "availablePackets")
    }
}
