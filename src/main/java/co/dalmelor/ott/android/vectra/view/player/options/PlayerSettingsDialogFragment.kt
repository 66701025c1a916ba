/*
 * Shows the player settings dialog, which either lists quality items straight away or first offers
 * tiles for quality, audio and subtitles. Callers hand in item suppliers and a click callback
 * through the setters. prepareRecyclerView attaches no adapter while the click callback is still
 * null, and later list updates then find no adapter to fill. Tapping a tile swaps the list for
 * that category's items. Tapping any other item closes the dialog and passes the item to the
 * callback.
 */
package co.dalmelor.ott.android.vectra.view.player.options

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.enableFullscreen
import co.dalmelor.ott.android.vectra.view.player.base.BaseOptionsDialog
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsTile

class PlayerSettingsDialogFragment : BaseOptionsDialog(),
    PlayerSettingsDisplayingView {

    override fun prepareRecyclerView() {
        // With no callback, no adapter is attached, so the later replaceItems calls see no
        // PlayerSettingsRecyclerAdapter and do nothing.
        val clickAction = onSettingsItemClickAction ?: return
        view!!.findViewById<RecyclerView>(R.id.dialogOptionRv).apply {
            setHasFixedSize(true)
            adapter = PlayerSettingsRecyclerAdapter { item ->
                if (item is SettingsTile) {
                    replaceListItems(item)
                } else {
                    dismiss()
                    clickAction(item)
                }
            }
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView. In any orientation other than portrait it turns
        // fullscreen back on.
        hideActionBarWhenOrientationIsNotPortrait()
        super.onDestroyView()
    }

    override fun addDialogOptions() {
        val videoOptions = qualityList?.invoke()
        val audioOptions = audioTrackList?.invoke()
        val textOptions = subtitlesList?.invoke()
        // A category is offered only with at least two entries. For example, one audio track and
        // no subtitle list make both flags false.
        val shouldShowAudioOptions = (audioOptions?.size ?: 0) >= MINIMUM_OPTIONS_COUNT
        val shouldShowTextOptions = (textOptions?.size ?: 0) >= MINIMUM_OPTIONS_COUNT
        // When there are no audio or subtitle choices, the tiles are skipped and the quality items
        // are shown directly.
        if (!shouldShowAudioOptions && !shouldShowTextOptions) {
            showPlayerOptions(qualityList)
            return
        }
        val finalList = mutableListOf<SettingsItem>()
        // The quality tile is added only for two or more qualities. So one quality with two audio
        // tracks gives a single audio tile.
        if ((videoOptions?.size ?: 0) >= MINIMUM_OPTIONS_COUNT) {
            finalList.add(SettingsTile(getString(R.string.player__label_quality), false, VIDEO_OPTIONS))
        }
        if (shouldShowAudioOptions) {
            finalList.add(SettingsTile(getString(R.string.player__label_audio), false, AUDIO_OPTIONS))
        }
        if (shouldShowTextOptions) {
            finalList.add(SettingsTile(getString(R.string.player__label_subtitles), false, TEXT_OPTIONS))
        }
        (requireView().findViewById<RecyclerView>(R.id.dialogOptionRv).adapter as? PlayerSettingsRecyclerAdapter)?.replaceItems(finalList)
    }

    private fun hideActionBarWhenOrientationIsNotPortrait() {
        if (context != null && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            enableFullscreen()
        }
    }

    private fun replaceListItems(tile: SettingsItem) {
        // The tile's itemIndex is matched against the constants used to build the tiles in
        // addDialogOptions. Any other index leaves the list unchanged.
        when (tile.itemIndex) {
            VIDEO_OPTIONS -> showPlayerOptions(qualityList)
            AUDIO_OPTIONS -> showPlayerOptions(audioTrackList)
            TEXT_OPTIONS -> showPlayerOptions(subtitlesList)
        }
    }

    /**
     * The supplier is called on every use, so items are fetched fresh each time. A null supplier
     * leaves the list unchanged.
     */
    private fun showPlayerOptions(settingsListAction: (() -> List<SettingsItem>)?) {
        settingsListAction?.let {
            val result = it()
            val adapter = requireView().findViewById<RecyclerView>(R.id.dialogOptionRv).adapter
            if (adapter is PlayerSettingsRecyclerAdapter) {
                adapter.replaceItems(result.toMutableList())
                adapter.notifyDataSetChanged()
            }
        }
    }

    private var qualityList: (() -> List<SettingsItem>)? = null
    override fun setQualityList(qualityList: () -> List<SettingsItem>) {
        this.qualityList = qualityList
    }

    private var subtitlesList: (() -> List<SettingsItem>)? = null
    override fun setSubtitlesList(qualityList: () -> List<SettingsItem>) {
        this.subtitlesList = qualityList
    }

    private var audioTrackList: (() -> List<SettingsItem>)? = null
    override fun setAudioTrackList(qualityList: () -> List<SettingsItem>) {
        this.audioTrackList = qualityList
    }

    private var onSettingsItemClickAction: ((SettingsItem) -> Unit)? = null
    override fun setOnSettingsItemClickedAction(action: (SettingsItem) -> Unit) {
        onSettingsItemClickAction = action
    }

    /**
     * These are the itemIndex values of the three tiles, plus the smallest list size for which a
     * category is offered.
     */
    companion object {
        const val VIDEO_OPTIONS = 0
        const val AUDIO_OPTIONS = 1
        const val TEXT_OPTIONS = 2
        const val MINIMUM_OPTIONS_COUNT = 2
    }
}
