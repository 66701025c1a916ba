/*
 * Channel-details variant of the EPG list presenter: while its view is attached, the base class's
 * epgListTapSubject is registered with the shared channel-details connector, and a more-options
 * tap opens the options in the details navigator.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.channelDetails

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListPresenter
import org.kodein.di.instance

class ChannelDetailsEpgListPresenter : EpgListPresenter<ChannelDetailsEpgListView, ChannelDetailsEpgListNavigator>() {

    private val channelDetailsDataFlowConnector: ChannelDetailsDataFlowConnector by DiProvider.di.instance()

    /**
     * Registration happens before the base attach logic runs.
     */
    override fun afterViewAttached() {
        channelDetailsDataFlowConnector.registerEpgListTapSubject(epgListTapSubject)
        super.afterViewAttached()
    }

    /**
     * Unregisters before the base detach work runs, mirroring the order used on attach.
     */
    override fun onViewWillDetach() {
        channelDetailsDataFlowConnector.unregisterEpgListTapSubject(epgListTapSubject)
        super.onViewWillDetach()
    }

    override fun onMoreBtnClick(channelUuid: String, programmeUuid: String) {
        view?.navigator?.openMoreOptionsInDetailsView(channelUuid, programmeUuid)
    }
}
