/*
 * A PlayerFragment variant that reports casting as available and the fullscreen lock button as
 * hidden.
 */
package co.dalmelor.ott.android.vectra.view.player.vod

import co.dalmelor.ott.android.vectra.view.player.PlayerFragment

class VodPlayerFragment : PlayerFragment() {
    override fun isCastAvailable(): Boolean {
        return true
    }

    override fun isFullscreenLockButtonHidden(): Boolean {
        return true
    }
}
