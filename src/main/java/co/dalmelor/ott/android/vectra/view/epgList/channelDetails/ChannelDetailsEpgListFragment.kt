/*
 * Channel-details version of the programme-list fragment. It acts as its own view, and it takes
 * its channel-specific presenter and navigator from the DI container. It registers under its own
 * nav-controller tag.
 */
package co.dalmelor.ott.android.vectra.view.epgList.channelDetails

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.epgList.base.EpgListFragment
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListView
import org.kodein.di.instance

class ChannelDetailsEpgListFragment :
    EpgListFragment<ChannelDetailsEpgListView, ChannelDetailsEpgListNavigator>(),
    ChannelDetailsEpgListView {

    override val navControllerHolderTag: NavControllerHolderTag =
        NavControllerHolderTag.CHANNEL_DETAILS_EPG_LIST

    override val navigator: ChannelDetailsEpgListNavigator by instance()

    private val _presenter: ChannelDetailsEpgListPresenter by instance()

    /**
     * The presenter is resolved into a private delegate and returned through this getter. The
     * override narrows the type to ChannelDetailsEpgListPresenter.
     */
    override val presenter: ChannelDetailsEpgListPresenter
        get() = _presenter

    /**
     * Returns the fragment itself, which implements ChannelDetailsEpgListView.
     */
    override val mvpView: ChannelDetailsEpgListFragment
        get() = this

    override fun clear() {
        // no op
    }
}
