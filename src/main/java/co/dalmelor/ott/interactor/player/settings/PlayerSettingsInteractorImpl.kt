/*
 * Forwards each max-bitrate read, write and clear straight to the injected config saver. All
 * storage and clearing is therefore handled by that saver.
 */
package co.dalmelor.ott.interactor.player.settings

import co.dalmelor.ott.service.player.config.PlayerConfigSaver

class PlayerSettingsInteractorImpl(
    private val playerConfigSaver: PlayerConfigSaver
) : PlayerSettingsInteractor {

    /**
     * Whatever the saver returns, null included, is passed back unchanged.
     */
    override fun getVideoMaxBitrate(): Int? {
        return playerConfigSaver.getVideoMaxBitrate()
    }

    override fun setVideoMaxBitrate(maxBitrate: Int) {
        playerConfigSaver.setVideoMaxBitrate(maxBitrate)
    }

    override fun clearVideoMaxBitrate() {
        playerConfigSaver.clearVideoMaxBitrate()
    }
}
