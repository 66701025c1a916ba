/*
 * Declares what a player screen must provide: on top of the common view, availability display,
 * string lookup, live EPG and loading roles, it holds per-session playback state as properties and
 * exposes playback commands. Playback is driven through playVideo, stopVideoPlayback,
 * suspendVideoPlayback and resumeVideoPlayback. The set...Action methods register callbacks that
 * the view uses to report playback, button and lifecycle events back to the caller.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.player.BasePlayerNavigator
import co.dalmelor.ott.vectra.usecase.shared.PlaybackAvailabilityDisplayingView

interface MultiplatformBasePlayerView<NavigatorType : BasePlayerNavigator> :
    BaseCommonView<NavigatorType>,
    PlaybackAvailabilityDisplayingView,
    StringFromStringKeyProvider,
    LiveEpgStateSourceView<NavigatorType>,
    LoadingView {

    /**
     * Nullable getter paired with a setter that only accepts a definite value, so an
     * implementation can report an unknown state.
     */
    fun getIsAvailable(): Boolean?

    fun setIsAvailable(isAvailable: Boolean)

    /**
     * Same pairing as availability: a nullable read and a non-null write for the npvr flag.
     */
    fun getNpvrStatus(): Boolean?

    fun setNpvrStatus(isNpvr: Boolean)

    var title: String

    var videoType: VideoType

    var videoSessionStartDate: Date

    var productType: ProductType?

    var playbackUuid: String?

    var currentWatchingTime: Int

    var nextEpisodeUuid: String?

    var previousEpisodeUuid: String?

    var castAllowed: Boolean

    val videoSessionId: String

    /**
     * Read-only here, but setPlayerVideoType also takes this type together with an audio-only
     * flag.
     */
    val playerVideoType: PlayerVideoType

    var trailerId: String?

    var catchupUuid: String?

    fun getLastKnownWatchingTime(): Int?

    fun setPlayerVideoType(playerVideoType: PlayerVideoType, audioOnly: Boolean)

    /**
     * Like every set...Action method here, it takes one lambda with no arguments and no result.
     */
    fun setOnPlaybackDidStartAction(action: (() -> Unit))

    fun setPreviousButtonAction(action: () -> Unit)

    fun showPreviousButton()

    fun hidePreviousButton()

    fun hideNextButton()

    fun setNextButtonAction(action: () -> Unit)

    fun showNextButton()

    /**
     * The playlist object is optional beside the URL; headers arrive as a mutable HashMap rather
     * than a read-only Map.
     */
    fun playVideo(
        configuration: PlayerConfiguration,
        playlistUrl: String,
        playlist: PlayerPlaylist?,
        headers: HashMap<String, String>,
        cookies: Set<PlayerCookie>,
        videoId: String
    )

    fun stopVideoPlayback()

    fun suspendVideoPlayback()

    fun resumeVideoPlayback()

    /**
     * Both answers come back only through the two callbacks, so this returns nothing about the
     * user's choice.
     */
    fun showContinueWatchingAlert(
        question: String,
        yesTitle: String,
        noTitle: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    )

    fun setOnStartPlaybackAction(action: () -> Unit)

    fun setOnClosePlayerAction(action: () -> Unit)

    fun setOnViewAppearedAction(action: () -> Unit)

    fun setOnViewDisappearedAction(action: () -> Unit)

    fun clearVideoSessionId()

    fun showScreenshot(screenshotUrl: String?)

    fun hideScreenshot()

    fun setIsSeekEnabled(seekEnabled: Boolean)

    fun clearTitle()

    fun showPlayerError(message: String)

    fun hidePlayerError()
}
