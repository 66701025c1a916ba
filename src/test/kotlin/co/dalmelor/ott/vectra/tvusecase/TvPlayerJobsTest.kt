package co.dalmelor.ott.vectra.tvusecase

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.NextMaterialPresenter
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.NextMaterialView
import co.dalmelor.ott.vectra.tvusecase.player.view.TvLivePlayerView
import co.dalmelor.ott.vectra.tvusecase.player.view.TvRecordingsPlayerView
import co.dalmelor.ott.vectra.tvusecase.player.view.TvSeriesPlayerView
import co.dalmelor.ott.vectra.tvusecase.player.view.TvVodPlayerView
import co.dalmelor.ott.vectra.tvusecase.player.presenter.TvLivePlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.presenter.TvRecordingsPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.presenter.TvSeriesPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.presenter.TvVodPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.center.CenterZappingPresenter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.center.CenterZappingView
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyAction
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyEvent
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.KeyPress
import co.dalmelor.ott.vectra.tvusecase.player.zapping.side.SideZappingPresenter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.side.SideZappingView
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** T14–T16: the four players, zapping and the next programme or episode. */
abstract class TvPlayerJobs : TvTest() {
    val api get() = di.direct.instance<ApiClientService>()
    val news get() = runBlocking { di.direct.instance<EpgService>().getProgrammes("ch-news", TimeProvider.getServerDate()).getOrThrow() }
        .filter { it.till > TimeProvider.getServerDate() }

    /** The player UI: it reports the type the presenter sets, and appears on screen once attached. */
    fun <V : Any> TvUi<V>.player() = apply { on["setPlayerVideoType"] = { props["PlayerVideoType"] = it[0]!!; null } }
    fun TvUi<*>.plays(uuid: String) = apply {
        action("setOnViewAppearedAction")()
        val played = until { calls.any { it.name == "playVideo" && "/$uuid/" in it.args[1].toString() } }
        assertTrue("$uuid not played: ${calls.filter { it.name == "playVideo" }.map { it.args[1] }}", played)
    }
}

class TvLivePlayerTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        val ui = tvUi<TvLivePlayerView>().player().given("channelUuid" to "ch-news")
        TvLivePlayerPresenter().show(ui, "setOnViewAppearedAction")
        ui.plays("ch-news").awaitShown(news.first().title)
    }
}

/** Channel up/down move through the channels in their order (the adult one left out), and stop at the ends. */
class TvZappingOrderTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        val ui = tvUi<CenterZappingView>().given("channelUuid" to "ch-public", "selectedChannelUuid" to "ch-public")
        CenterZappingPresenter().show(ui, "scrollToPosition")
        val order = (ui.arg("setChannelsAdapter") as ListAdapter<*, *>).items.map { (it as ProgrammeTile).channelUuid }
        assertEquals(listOf("ch-news", "ch-public", "ch-kids", "ch-sport", "ch-cinema", "ch-local"), order) // the adult channel left out
        assertEquals(1, ui.arg("scrollToPosition"))
        val press = ui.arg("setInterceptKeyPressAction") as (KeyPress) -> Unit
        fun key(e: CommonKeyEvent) = press(KeyPress(e, CommonKeyAction.ACTION_DOWN)).let { ui.props["SelectedChannelUuid"] }
        assertEquals("ch-kids", key(CommonKeyEvent.CHANNEL_UP))
        assertEquals("ch-sport", key(CommonKeyEvent.PAD_RIGHT))
        assertEquals(listOf("ch-kids", "ch-public", "ch-news", "ch-news"), List(4) { key(CommonKeyEvent.CHANNEL_DOWN) })

        val side = tvUi<SideZappingView>().given("channelUuid" to "ch-sport")
        SideZappingPresenter().show(side, "scrollToPositionWithFocusRequest")
        assertEquals(3, side.arg("scrollToPositionWithFocusRequest"))
    }
}

/** After a programme the next one on its channel is the one starting as it ends; the countdown then starts it. */
class TvNextProgrammeChoiceTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        val (now, next) = news
        var started: ProgrammeTile? = null
        val ui = tvUi<NextMaterialView>().given("programmeUuid" to now.uuid, "startNextProgrammeAction" to { t: ProgrammeTile, _: Boolean -> started = t })
        NextMaterialPresenter().show(ui, "setTitle")
        assertEquals(next.title, ui.arg("setTitle"))
        ui.await("close", 9_000)
        assertEquals(next.uuid, started?.uuid)
    }
}
