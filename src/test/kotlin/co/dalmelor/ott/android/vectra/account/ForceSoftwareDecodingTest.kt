/*
 * Flips the force-software-decoding switch, then leaves my account and comes back to check it
 * stayed on. It starts a channel and reads the player's private field by reflection, to prove the
 * playback screen picked the setting up.
 */
package co.dalmelor.ott.android.vectra.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.player.PlaybackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forcing software decoding: the switch is kept and the player reads it. */
class ForceSoftwareDecodingTest : AppTest() {
    @Test
    fun theSwitchIsKeptAndThePlayerReadsIt() {
        openMyAccount()
        val row = R.id.fragmentMyAccountForceSoftwareDecoderRow
        flip(row)
        openMenuItem(R.id.home)
        openMenuItem(R.id.myAccount)
        reach(R.id.myAccount, "myAccount")
        assertTrue(switchOn(row))
        openMenuItem(R.id.channels)
        reach(R.id.channels, "channels")
        var tile: View = view(R.id.itemChannelTileLogoIv)
        // The logo image has no click listener itself, so the walk goes up its parents to the
        // first view that has one, the tile that starts playback.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        // Fragments can be nested, so this gathers every fragment recursively through the child
        // fragment managers; PlaybackFragment need not sit at the top level.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(waitFor { all(activity.supportFragmentManager).any { it is PlaybackFragment } })
        savePng("playing")
        val playback = all(activity.supportFragmentManager).first { it is PlaybackFragment }
        // pxPlayer and forceSoftwareDecoder are private, hence reflection with isAccessible;
        // renaming either field breaks this test when it runs, not when it compiles.
        val player = PlaybackFragment::class.java.getDeclaredField("pxPlayer").apply { isAccessible = true }.get(playback)
        assertTrue(waitFor { player != null })
        assertEquals(true, player.javaClass.getDeclaredField("forceSoftwareDecoder").apply { isAccessible = true }.get(player))
    }
}
