/*
 * Declares the calls a TV player presenter can make on its screen, joining the shared player view
 * with the favourite, settings, recordings, start-over, info, tutorial, external-launcher,
 * string-lookup and network contracts, all typed to TvPlayerNavigator. Its members set channel
 * details, drive the section rows under the player, show or block the controls overlay, switch
 * between start-over and live, pass the programme time range and report playback position.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.shared.external.ExternalServiceLauncherView
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonView
import co.dalmelor.ott.vectra.usecase.base.favourite.StartOverButtonView
import co.dalmelor.ott.vectra.usecase.base.recordings.RecordingsButtonView
import co.dalmelor.ott.vectra.usecase.base.settings.InfoButtonView
import co.dalmelor.ott.vectra.usecase.base.settings.SettingsButtonView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.MultiplatformBasePlayerView
import co.dalmelor.ott.vectra.usecase.player.tutorial.TutorialView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface TvPlayerView : MultiplatformBasePlayerView<TvPlayerNavigator>,
    FavouriteButtonView<TvPlayerNavigator>, SettingsButtonView<TvPlayerNavigator>,
    RecordingsButtonView<TvPlayerNavigator>,
    StartOverButtonView<TvPlayerNavigator>, InfoButtonView<TvPlayerNavigator>,
    StringFromStringKeyProvider, ExternalServiceLauncherView, TutorialView,
    NetworkConnectionProvider {

    fun setChannelLogoUrl(channelLogoUrl: String?)

    fun setSubtitle(subtitle: String?)

    fun setInitFavouriteButtonState(isFavourite: Boolean)

    fun getApplyDefaultVideoQuality(): Boolean?

    fun setApplyDefaultVideoQuality(applyDefaultVideoQuality: Boolean)

    /**
     * The tile and view types are Any, so one adapter can hold sections of mixed content.
     */
    fun setAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)

    fun setOnPlayerControlsShowAction(action: () -> Unit)

    fun showChannelBar()

    fun disableHidingChannelBar()

    fun requestFocusOnSectionUnderPlayer(position: Int)

    fun setSectionRowsBackground()

    fun updateSectionRowsBackgroundGridViewPadding()

    fun hideControlsOverlay()

    fun showNotAvailableSettingsError(errorMessage: String)

    fun startOver()

    fun startLive()

    /**
     * Without an argument the view works out the start-over button state from what is playing.
     */
    fun updateStartOverButton()

    fun updateTimeControls()

    fun blockShowingControlsOverlay()

    fun unblockShowingControlsOverlay()

    /**
     * Either bound may be null, so implementations must cope with a programme range that is open
     * or not known.
     */
    fun handleProgrammeTimeRange(since: Date?, till: Date?)

    /**
     * These playback getters return nullable values, so callers must handle the case where the
     * view has no value to give.
     */
    fun getPlaybackPosition(): Long?

    fun getPlaybackDuration(): Long?

    fun getPlaybackEndOffset(): Long?

    fun setPlaybackEndOffsetInSeconds(offset: Int)

    /**
     * The view keeps this action and chooses the Boolean passed each time it triggers a refresh.
     */
    fun setTriggerRefreshAction(action: (Boolean) -> Unit)
}
