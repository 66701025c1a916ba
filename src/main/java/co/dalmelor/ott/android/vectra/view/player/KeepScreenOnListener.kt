package co.dalmelor.ott.android.vectra.view.player

/**
 * Keeps the screen on while a video plays.
 */
interface KeepScreenOnListener {

    fun enableKeepScreenOn()

    fun disableKeepScreenOn()
}
