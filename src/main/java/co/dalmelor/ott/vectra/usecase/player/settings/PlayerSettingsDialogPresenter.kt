/*
 * Fills the player settings dialog's three lists (video quality, audio tracks and subtitles), each
 * backed by an adapter resolved from Kodein with a tap action bound to that same adapter. Once the
 * view attaches, the presenter hands the adapters to the view and then fills them. Video quality
 * items come from the view and get their default and selected flags by matching the interactor's
 * saved max bitrate to the nearest tile bitrate. Audio and subtitle sections are shown only when
 * they have enough entries. A tap keeps one selected item per list and passes that item to the
 * view's callback.
 */
package co.dalmelor.ott.vectra.usecase.player.settings

import co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractor
import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.QualityTile
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.di.instance
import kotlin.math.abs

class PlayerSettingsDialogPresenter :
    BasePresenter<PlayerSettingsDialogView>() {

    companion object {
        /**
         * Audio and subtitle lists with fewer entries than this, including null or single-entry
         * lists, hide their section and leave the adapter unfilled.
         */
        private const val MINIMUM_OPTIONS_COUNT = 2
    }

    private val interactor: PlayerSettingsInteractor by instance()

    /**
     * The tap action reads this property only inside onTap, so naming the adapter from its own
     * resolution argument is not evaluated while the adapter is being created.
     */
    private val videoQualityAdapter: PlayerSettingsListAdapter by instance(
        tag = "PLAYER_SETTINGS_LIST_ADAPTER",
        arg = createOnSettingsItemTapAction()
    )

    private val audioTrackAdapter: PlayerSettingsListAdapter by instance(
        tag = "PLAYER_SETTINGS_LIST_ADAPTER",
        arg = createOnVideoTrackItemTapAction()
    )

    private val subtitlesAdapter: PlayerSettingsListAdapter by instance(
        tag = "PLAYER_SETTINGS_LIST_ADAPTER",
        arg = createOnSubtitlesItemTapAction()
    )

    private fun createOnSettingsItemTapAction(): OnTapAction<SettingsItem> {
        return object : OnTapAction<SettingsItem> {
            override fun onTap(tile: SettingsItem) {
                handleOnSettingsItemTapAction(tile, videoQualityAdapter)
            }
        }
    }

    private fun createOnVideoTrackItemTapAction(): OnTapAction<SettingsItem> {
        return object : OnTapAction<SettingsItem> {
            override fun onTap(tile: SettingsItem) {
                handleOnSettingsItemTapAction(tile, audioTrackAdapter)
            }
        }
    }

    private fun createOnSubtitlesItemTapAction(): OnTapAction<SettingsItem> {
        return object : OnTapAction<SettingsItem> {
            override fun onTap(tile: SettingsItem) {
                handleOnSettingsItemTapAction(tile, subtitlesAdapter)
            }
        }
    }

    /**
     * Clearing every item before marking the tapped one leaves exactly one selected entry in this
     * adapter. When no view is attached, the selection still changes but nothing is forwarded.
     */
    private fun handleOnSettingsItemTapAction(
        selectedItem: SettingsItem,
        adapter: PlayerSettingsListAdapter
    ) {
        adapter.items.forEach {
            it.isSelected = false
        }

        selectedItem.isSelected = true
        adapter.notifyItemsChanged()
        view?.getOnSettingsItemTapAction()?.invoke(selectedItem)
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        // The adapters are bound to the view before setupAdapters fills them with items.
        view?.let {
            it.setVideoQualityAdapter(videoQualityAdapter)
            it.setAudioTrackAdapter(audioTrackAdapter)
            it.setSubtitlesAdapter(subtitlesAdapter)
        }

        setupAdapters()
    }

    private fun setupAdapters() {
        // Null when the view is detached or has no quality list, in which case the adapter keeps
        // its previous items.
        getVideoQualityData()?.let {
            videoQualityAdapter.setItemsAndNotifyAboutChange(it)
        }

        setupAudioTracksAdapter()
        setupSubtitlesAdapter()
    }

    private fun setupAudioTracksAdapter() {
        view?.let { view ->
            val audioTrackList = view.audioTrackList
            // For example, one audio track hides the options, while two tracks fill the adapter
            // and show them.
            if (audioTrackList != null && audioTrackList.size >= MINIMUM_OPTIONS_COUNT) {
                audioTrackAdapter.setItemsAndNotifyAboutChange(audioTrackList)
                view.showAudioTrackOptions()
            } else {
                view.hideAudioTrackOptions()
            }
        }
    }

    private fun setupSubtitlesAdapter() {
        view?.let { view ->
            val subtitlesList = view.subtitlesList
            if (subtitlesList != null && subtitlesList.size >= MINIMUM_OPTIONS_COUNT) {
                subtitlesAdapter.setItemsAndNotifyAboutChange(subtitlesList)
                view.showSubtitlesOptions()
            } else {
                view.hideSubtitlesOptions()
            }
        }
    }

    private fun getVideoQualityData(): List<SettingsItem>? {
        val videoMaxBitrate = interactor.getVideoMaxBitrate()
        // There are two passes over the same list: the first sets isDefault and the second sets
        // isSelected.
        return view?.videoQualityList?.let {
            applyDefaultItemState(it, videoMaxBitrate)
        }?.let {
            applySelectedItemState(it, videoMaxBitrate)
        }
    }

    private fun applyDefaultItemState(
        items: List<SettingsItem>?,
        savedMaxBitrate: Int?
    ): List<SettingsItem>? {
        val firstItem = items?.firstOrNull()

        // Only the first item decides whether the list is treated as quality tiles. In other lists
        // the first item is marked default without clearing the others.
        return if (items != null && firstItem is QualityTile) {
            applyQualityTileStateForType(
                items,
                savedMaxBitrate,
                false
            )
        } else {
            firstItem?.isDefault = true
            items
        }
    }

    // Falls back to selecting the first item when nothing is selected yet.
    private fun applySelectedItemState(
        items: List<SettingsItem>?,
        savedMaxBitrate: Int?
    ) = if (items?.firstOrNull() is QualityTile && view?.applyDefaultVideoQuality == true) {
        // The saved bitrate overrides the current selection only when the view requests it. The
        // non-null assertion holds because a QualityTile first element implies a non-null list.
        applyQualityTileStateForType(
            items!!,
            savedMaxBitrate,
            true
        )
    } else if (items?.any { item -> item.isSelected } == false) {
        applySelectedItemStateToDefaultItem(items)
    } else {
        items
    }

    private fun applyQualityTileStateForType(
        items: List<SettingsItem>,
        savedMaxBitrate: Int?,
        setSelectedState: Boolean
    ): List<SettingsItem> {
        // Only QualityTile entries are reset, so other entries keep their flags.
        val qualityTileItems = items.filterIsInstance<QualityTile>()

        qualityTileItems.forEach {
            if (setSelectedState) {
                it.isSelected = false
            } else {
                it.isDefault = false
            }
        }

        // Example: with tiles at 1000, 2500 and 5000 and a saved value of 3000, the distances are
        // 2000, 500 and 2000, so the 2500 tile is marked. When nothing matches, the first item is
        // marked.
        findDefaultVideoQuality(
            items,
            getClosestBitrateValue(
                qualityTileItems,
                savedMaxBitrate
            )
        )?.let {
            if (setSelectedState) {
                it.isSelected = true
            } else {
                it.isDefault = true
            }
        }

        return items
    }

    private fun getClosestBitrateValue(list: List<QualityTile>, value: Int?): Int? {
        val bitrates = list.mapNotNull { it.bitrate }
        return if (value != null) {
            getClosestValue(
                bitrates,
                value
            )
        } else {
            null
        }
    }

    /**
     * Returns null for an empty list. On a tie the earlier value wins, so 1000 and 2000 with a
     * saved value of 1500 gives 1000.
     */
    private fun getClosestValue(values: List<Int>, value: Int) = values.minByOrNull {
        abs(value - it)
    }

    private fun findDefaultVideoQuality(items: List<SettingsItem>, savedMaxBitrate: Int?) =
        items.find { (it as? QualityTile)?.bitrate == savedMaxBitrate } ?: items.firstOrNull()

    private fun applySelectedItemStateToDefaultItem(items: List<SettingsItem>): List<SettingsItem> {
        // An empty list is returned unchanged with nothing selected.
        items.firstOrNull()?.isSelected = true
        return items
    }
}
