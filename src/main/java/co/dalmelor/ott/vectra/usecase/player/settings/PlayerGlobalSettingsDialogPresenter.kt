/*
 * Drives the player's global video-quality dialog. Once the view attaches, it gives the view a
 * list adapter and fills it with one tile per preset bitrate, marking the tile that matches the
 * stored maximum. Tapping a tile writes the new limit through the interactor and then moves the
 * single selection to that tile. The interactor is the only store of the chosen value; the
 * presenter reads it back only when building the tiles.
 */
package co.dalmelor.ott.vectra.usecase.player.settings

import co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.QualityTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.di.instance

class PlayerGlobalSettingsDialogPresenter :
    BasePresenter<PlayerGlobalSettingsDialogView>() {

    private val interactor by instance<PlayerSettingsInteractor>()
    /**
     * The adapter is resolved by tag and built with the tap action as its argument, so taps it
     * reports reach saveQualityChange and then refreshItemsSelectedState.
     */
    private val videoQualityAdapter by instance<OnTapAction<SettingsItem>, PlayerGlobalSettingsListAdapter>(
        tag = "DEFAULT_PLAYER_SETTINGS_LIST_ADAPTER",
        arg = createOnSettingsItemTapAction()
    )

    /**
     * Built lazily, so getString runs only on first use; mapOf keeps insertion order, so tiles
     * appear as unrestricted, high, mid, low.
     */
    private val videoQualityMap by lazy {
        mapOf(
            getString(StringKey.PLAYER__LABEL_NO_QUALITY_RESTRICTIONS) to 0,
            BITRATE_HIGH_TITLE to BITRATE_HIGH_VALUE,
            BITRATE_MID_TITLE to BITRATE_MID_VALUE,
            BITRATE_LOW_TITLE to BITRATE_LOW_VALUE
        )
    }

    private fun createOnSettingsItemTapAction(): OnTapAction<SettingsItem> = object : OnTapAction<SettingsItem> {
        override fun onTap(tile: SettingsItem) {
            saveQualityChange(tile)
            refreshItemsSelectedState(tile)
        }
    }

    private fun saveQualityChange(item: SettingsItem) {
        // A tile that is not a QualityTile, or one whose bitrate is 0, clears the limit; the 720p
        // tile stores 3800000.
        when (val bitrate = (item as? QualityTile)?.bitrate) {
            null, 0 -> interactor.clearVideoMaxBitrate()
            else -> interactor.setVideoMaxBitrate(bitrate)
        }
    }

    private fun refreshItemsSelectedState(item: SettingsItem) {
        // Every flag is cleared first, so exactly one tile ends up selected before the list is
        // redrawn.
        videoQualityAdapter.items.forEach { it.isSelected = false }
        item.isSelected = true
        videoQualityAdapter.notifyItemsChanged()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setVideoQualityAdapter(videoQualityAdapter)
        buildVideoQualityData()
    }

    private fun buildVideoQualityData() {
        val maxBitrate = interactor.getVideoMaxBitrate()
        val items = videoQualityMap.map { entry ->
            // A bitrate of 0 means no restriction, which matches an unset (null) max bitrate
            val value = entry.value.takeIf { it > 0 }
            // Example: a stored 3800000 selects the 720p tile; a stored null selects the
            // unrestricted tile, whose 0 became null above.
            buildQualityTile(entry, maxBitrate.setSelectedState(value))
        }
        videoQualityAdapter.addItemsAndNotifyAboutChange(items)
    }

    /**
     * Compares the stored nullable maximum with the tile's value, so null equals null.
     */
    private fun Int?.setSelectedState(itemBitrate: Int?) = this == itemBitrate
    private fun buildQualityTile(bitrate: Map.Entry<String, Int>, isSelected: Boolean) =
        QualityTile(bitrate.key, isSelected, null, bitrate = bitrate.value)

    companion object {
        private const val BITRATE_HIGH_TITLE = "1080p 8000kbps"
        // Values are in bits per second: 8000kbps is 8000000.
        private const val BITRATE_HIGH_VALUE = 8000000
        private const val BITRATE_MID_TITLE = "720p 3800kbps"
        private const val BITRATE_MID_VALUE = 3800000
        private const val BITRATE_LOW_TITLE = "576p 2300kbps"
        private const val BITRATE_LOW_VALUE = 2300000
    }
}
