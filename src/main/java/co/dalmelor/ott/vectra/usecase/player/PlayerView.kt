/*
 * Declares what the player screen's view must offer: showing or clearing a channel logo, taking
 * the controls visibility modifier, reporting when it is ready to populate, and displaying
 * playback availability with an action.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.MultiplatformBasePlayerView
import co.dalmelor.ott.vectra.usecase.shared.PlaybackAvailabilityWithActionDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.ViewCanNotifyWhenItIsReadyToPopulate

interface PlayerView : MultiplatformBasePlayerView<PlayerNavigator>, ViewCanNotifyWhenItIsReadyToPopulate, PlaybackAvailabilityWithActionDisplayingView {
    fun clearChannelLogo()
    fun setChannelLogoUrl(url: String)
    fun setPlayerControlsVisibilityModifier(playerControlsVisibilityModifier: PlayerControlsVisibilityModifier)
    /**
     * More than one supertype declares these two members, so the interface overrides them and
     * keeps the inherited default body through super.
     */
    override fun setOnAppBackInForegroundAction(action: () -> Unit) = super.setOnAppBackInForegroundAction(action)
    override fun showTransactionAlert(messageKey: StringKey) = super.showTransactionAlert(messageKey)
}
