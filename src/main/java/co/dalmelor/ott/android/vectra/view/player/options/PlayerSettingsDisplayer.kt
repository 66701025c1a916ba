package co.dalmelor.ott.android.vectra.view.player.options

/**
 * Opens the player's settings (quality, audio, subtitles).
 */
interface PlayerSettingsDisplayer {
    fun showSettingsDialog()
}
