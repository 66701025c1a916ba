package co.dalmelor.ott.android.vectra.playback

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.mediarouter.media.MediaRouter
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.cast.ExpandedControllerCustomActivity
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Casting a channel: the player's cast button (shown with the phone held sideways) lists the cast device;
 * choosing it hands the channel to the cast screen, which asks the stand-in for a cast configuration, the
 * device loads the playlist, and the cast screen's button then opens the cast controller.
 */
class CastTest : AppTest() {
    @Test
    fun aChannelIsCastToTheLivingRoomTv() {
        deviceIsOnline()
        savedSession("demo", "demo1234")
        RuntimeEnvironment.setQualifiers("+land")
        startAndReach(R.id.home, "home")
        navigate(R.id.action_to_channelDetails, ProgrammeDetailsFragment.createBundle("ch-news", null))
        assertTrue(play { runCatching { view<View>(R.id.mediaRouteButton).isShown }.getOrDefault(false) })
        click(R.id.mediaRouteButton)
        assertTrue(texts().toString(), waitForText("Living room TV"))
        savePng("devices")
        chooseRoute("Living room TV")
        assertTrue(texts().toString(), waitForText("Play on Living room TV"))
        assertTrue(waitFor { backend.state.calls.any { it.startsWith("GET /player/product/ch-news/configuration") && "cast=chromecast" in it } })
        val cast = backend.state.calls.indexOfFirst { it.startsWith("GET /player/product/ch-news/configuration") && "cast=chromecast" in it }
        assertTrue(waitFor { backend.state.calls.drop(cast).any { it.startsWith("GET /player/product/ch-news/playlist") } })
        savePng("casting")
        clickText("Play on Living room TV")
        assertEquals(ExpandedControllerCustomActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** Picks a route in the route chooser's list. */
    private fun chooseRoute(name: String) {
        fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = roots().flatMap(::lists).first()
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MediaRouter.RouteInfo).name == name }
        list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
        idle()
    }
}
