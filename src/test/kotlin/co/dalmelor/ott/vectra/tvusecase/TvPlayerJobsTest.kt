/*
 * Tests the TV players, the zapping lists and the next-programme screen with a logged-in account.
 * Each test passes the presenter its inputs through given, which the view's getters read back,
 * attaches it with show, and follows the recorded view calls: playVideo URLs, the adapters handed
 * over, and callbacks that the test then invokes itself. TvPlayerJobs holds the shared steps.
 * player records the video type the presenter sets, and plays fires the appeared action and waits
 * for playback of one uuid. Programme data comes from the guide through news and EpgService.
 */
package co.dalmelor.ott.vectra.tvusecase

import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.NextMaterialPresenter
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.NextMaterialView
import co.dalmelor.ott.vectra.tvusecase.player.tile.TvEpisodeSectionTile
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
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.TvEpisodeCellView
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** The four players, zapping and the next programme or episode. */
abstract class TvPlayerJobs : TvTest() {

    /** The player UI: it reports the type the presenter sets, and appears on screen once attached. */
    fun <V : Any> TvUi<V>.player() = apply { on["setPlayerVideoType"] = { props["PlayerVideoType"] = it[0]!!; null } }
    /**
     * Fires the view-appeared callback, since playback starts only once the view is on screen,
     * then runs the looper for up to 10 s until a playVideo URL holds "/uuid/". The slashes stop
     * "vod-3" from matching "vod-30". On timeout the message lists every URL played.
     */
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
        // given stores "channelUuid" as "ChannelUuid", so the presenter's call to getChannelUuid
        // on the view returns "ch-news".
        val ui = tvUi<TvLivePlayerView>().player().given("channelUuid" to "ch-news")
        TvLivePlayerPresenter().show(ui, "setOnViewAppearedAction")
        // news() keeps only programmes not yet over, so its first entry is the one running now.
        ui.plays("ch-news").awaitShown(news().first().title)
    }
}

class TvVodAndRecordingPlayersTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        val vod = tvUi<TvVodPlayerView>().player().given("vodUuid" to "vod-3")
        val vodPlayer = TvVodPlayerPresenter().show(vod, "setOnViewAppearedAction")
        vod.plays("vod-3")
        vod.action("setOnViewDisappearedAction")() // the UI leaves the VOD player before it opens another
        // The VOD presenter is detached before the recordings player is attached.
        vodPlayer.detachView()
        // Asks for the guide from 86 400 000 ms (24 h) before server time, so the list includes
        // programmes that have already ended.
        val past = blocking { di.direct.instance<EpgService>().getProgrammes("ch-news", Date(TimeProvider.getServerDate().date.time - 86_400_000L)).getOrThrow() }
            .last { it.till < TimeProvider.getServerDate() } // over, and in the catch-up window
        // The recording has to exist in the account before its player can open it.
        blocking { api.addNpvrRecording(past.uuid).getOrThrow() }
        val rec = tvUi<TvRecordingsPlayerView>().player().given("channelUuid" to "ch-news", "programmeUuid" to past.uuid)
        TvRecordingsPlayerPresenter().show(rec, "setOnViewAppearedAction")
        rec.plays("ch-news") // the channel's stream, from the recorded programme on
        // The player's configuration request must name the recorded programme.
        assertTrue(backend.state.calls.any { "/player/product/ch-news/configuration" in it && "programId=${past.uuid}" in it })
    }
}

/** The series player plays the episode it is given and offers the next one: focused first among the other episodes; a tap plays it. */
class TvSeriesPlayerNextEpisodeTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        // seasonNumber is an Int, so the view's getter returns it unchanged.
        val ui = tvUi<TvSeriesPlayerView>().player().given("seriesUuid" to "ser-1", "seasonNumber" to 1, "episodeUuid" to "ser-1-s1-e1")
        TvSeriesPlayerPresenter().show(ui, "setOnViewAppearedAction")
        // Waits for playback, then for the episode title, then for the position the presenter
        // preselects.
        ui.plays("ser-1-s1-e1").awaitShown("Arrival").await("setInitEpisodeSelectedPosition")
        // The last adapter set holds sections; single() fails unless exactly one of them is an
        // episode section.
        val sections = (ui.arg("setAdapter") as ListAdapter<*, *>).items
        val episodes = sections.filterIsInstance<TvEpisodeSectionTile>().single().adapter
        val next = ui.arg("setInitEpisodeSelectedPosition") as Int
        assertEquals("ser-1-s1-e2", episodes.getItemAtPosition(next).uuid)
        // Binds the preselected episode to a recorded cell and runs the tap action the adapter
        // gave it.
        tap(episodes, TvEpisodeCellView::class.java, next)
        assertTrue(until { ui.calls.any { it.name == "playVideo" && "/ser-1-s1-e2/" in it.args[1].toString() } })
    }
}

/** Channel up/down move through the channels in their order (the adult one left out), and stop at the ends. */
class TvZappingOrderTest : TvPlayerJobs() {
    @Test
    fun run() {
        logIn()
        // The channel being played and the selected channel start out the same.
        val ui = tvUi<CenterZappingView>().given("channelUuid" to "ch-public", "selectedChannelUuid" to "ch-public")
        CenterZappingPresenter().show(ui, "scrollToPosition")
        // The cast fails if any list item is not a ProgrammeTile.
        val order = (ui.arg("setChannelsAdapter") as ListAdapter<*, *>).items.map { (it as ProgrammeTile).channelUuid }
        assertEquals(listOf("ch-news", "ch-public", "ch-kids", "ch-sport", "ch-cinema", "ch-local"), order) // the adult channel left out
        // Index 1 in the order above is ch-public, the starting channel.
        assertEquals(1, ui.arg("scrollToPosition"))
        val press = ui.arg("setInterceptKeyPressAction") as (KeyPress) -> Unit
        // Sends a key-down and reads SelectedChannelUuid, which the proxy stored when the
        // presenter called setSelectedChannelUuid.
        fun key(e: CommonKeyEvent) = press(KeyPress(e, CommonKeyAction.ACTION_DOWN)).let { ui.props["SelectedChannelUuid"] }
        // Channel up goes from ch-public (index 1) to ch-kids (index 2).
        assertEquals("ch-kids", key(CommonKeyEvent.CHANNEL_UP))
        assertEquals("ch-sport", key(CommonKeyEvent.PAD_RIGHT))
        // From ch-sport (index 3), four presses of channel down give index 2, 1, 0 and then 0
        // again, because the list stops at its first channel.
        assertEquals(listOf("ch-kids", "ch-public", "ch-news", "ch-news"), List(4) { key(CommonKeyEvent.CHANNEL_DOWN) })

        // The side list puts ch-sport at index 3, as in the centre list.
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
        // Destructuring needs at least two programmes still to come on the channel.
        val (now, next) = news()
        var started: ProgrammeTile? = null
        // given stores the lambda under "StartNextProgrammeAction"; the presenter starts the next
        // programme by calling it, and the test records the tile it receives.
        val ui = tvUi<NextMaterialView>().given("programmeUuid" to now.uuid, "startNextProgrammeAction" to { t: ProgrammeTile, _: Boolean -> started = t })
        NextMaterialPresenter().show(ui, "setTitle")
        assertEquals(next.title, ui.arg("setTitle"))
        // Waits up to 9 s for the countdown to close the screen, which must start the next
        // programme first.
        ui.await("close", 9_000)
        assertEquals(next.uuid, started?.uuid)
    }
}
