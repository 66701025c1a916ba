/*
 * Declares what the channel-details screen must offer its presenter: the channel title and ids,
 * the player video type, two tab buttons that callers style and wire, cast controls, and the
 * player and cast views. The isNpvr extension reads the video type for callers.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonView
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface ChannelDetailsView : BaseCommonView<ChannelDetailsNavigator>,
    FavouriteButtonView<ChannelDetailsNavigator>,
    TitleBarView<ChannelDetailsNavigator>,
    LoadingView {
    var channelUuid: String?
    var playerVideoType: PlayerVideoType
    var programmeUuid: String?
    var castAllowed: Boolean

    fun setChannelTitle(title: String)

    fun showNowOnOtherChannels()
    fun showChannelDescription()

    /**
     * Text emphasis and underline are set by separate calls, so a caller sets both to change a
     * button's look.
     */
    fun highlightTextOnChannelDescriptionBtn()
    fun dimTextOnChannelDescriptionBtn()
    fun underlineChannelDescriptionBtn()
    fun removeUnderlineChannelDescriptionBtn()

    fun highlightTextOnNowOnOtherChannelsBtn()
    fun dimTextOnNowOnOtherChannelsBtn()
    fun underlineNowOnOtherChannelsBtn()
    fun removeUnderlineNowOnOtherChannelsBtn()

    fun setOnChannelDescriptionBtnTapAction(action: () -> Unit)
    fun setOnNowOnOtherChannelsBtnTapAction(action: () -> Unit)

    fun showAirPlayButton()

    fun hideAirPlayButton()

    fun showChromecastButton()

    fun hideChromecastButton()

    /**
     * The channel uuid must be non-null here, unlike the nullable property.
     */
    fun showPlayerView(channelUuid: String, programmeUuid: String?)

    fun showCastView(channelUuid: String, programId: String?)

    fun showCastError(mesage: String)
}

/**
 * True only for NPVR. The Android presenter passes this when building a play command, using false
 * once the view is gone.
 */
fun ChannelDetailsView.isNpvr() = playerVideoType == PlayerVideoType.NPVR
