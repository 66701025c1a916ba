/*
 * Opens ch-news details from the guide. Checks that the info title and the description name the
 * current programme, then switches to the other-channels tab and back.
 */
package co.dalmelor.ott.android.vectra.live

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Channel details show the current programme strip, its description tab and what is on the other channels now. */
class ChannelDetailsTest : AppTest() {
    @Test
    fun channelDetailsTabs() {
        openChannelDetailsFromGuide("channelDetails")
        val now = programmesAt("ch-news").first().title
        assertTrue(now in view<android.widget.TextView>(R.id.fragmentChannelDetailsInfoTitleTv).text)
        assertTrue(texts().toString(), "$now on News 24." in texts())

        click(R.id.fragmentChannelDetailsOtherChannelsTv)
        // later() runs on each poll until ch-public's current title shows; the ch-news description
        // sentence must then be gone.
        assertTrue(texts().toString(), waitFor { later(); programmesAt("ch-public").first().title in texts() } && "$now on News 24." !in texts())
        savePng("otherChannels")
        click(R.id.fragmentChannelDetailsDescriptionTv)
        assertTrue("$now on News 24." in texts())
    }
}
