/*
 * Contract for the per-channel programme guide screen. It combines the loading, progress,
 * favourite button, title bar, date holder, clearing, swipe and live-state view roles, with the
 * generic ones typed to EpgForChannelNavigator. On top of these it adds setting the list adapter,
 * scrolling the list and exposing the channel's id.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonView
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.ClearableView
import co.dalmelor.ott.vectra.usecase.base.view.DateHolderView
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.base.view.SwipeActionView
import co.dalmelor.ott.vectra.usecase.epg.EpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter

interface EpgForChannelView :
    LiveEpgStateSourceView<EpgForChannelNavigator>,
        SingleProgressMvpView<EpgForChannelNavigator>,
        FavouriteButtonView<EpgForChannelNavigator>,
        LoadingView,
        TitleBarView<EpgForChannelNavigator>,
        DateHolderView,
        ClearableView,
        SwipeActionView {

    /**
     * Hands the view the adapter whose rows it displays.
     */
    fun setProgrammesForChannelAdapter(programmesForChannelAdapter: EpgForChannelAdapter)

    fun scrollTo(position: Int)

    val channelUuid: String
}
