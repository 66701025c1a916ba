/*
 * Keeps the channel-details info panel in step with downloaded programme details and EPG list
 * taps, which arrive through the shared data-flow connector. The presenter registers as an
 * observer after the view attaches and unregisters before it detaches, so callbacks only reach it
 * while a view may exist. The callbacks store uuids on the view, and the more-button click later
 * reads them back to open more options.
 */
package co.dalmelor.ott.vectra.usecase.channelDetailsInfo

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import org.kodein.di.instance

class ChannelDetailsInfoPresenter :
    BasePresenter<ChannelDetailsInfoView>(),
    ProgrammeDetailsObserver,
    EpgListTapObserver {

    private val channelDetailsDataFlowConnector: ChannelDetailsDataFlowConnector by DiProvider.di.instance()

    override fun afterViewAttached() {
        channelDetailsDataFlowConnector.registerProgrammeDetailsObserver(this)
        channelDetailsDataFlowConnector.registerEpgListTapObserver(this)
        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        channelDetailsDataFlowConnector.unregisterProgrammeDetailsObserver(this)
        channelDetailsDataFlowConnector.unregisterEpgListTapObserver(this)
        super.onViewWillDetach()
    }

    /**
     * Does nothing and returns null if the view, either uuid or the navigator is missing. In this
     * presenter the channel uuid is only set by a successful download, so a tap alone is not
     * enough.
     */
    fun onProgrammeMoreBtnClick(): Unit? =
        view?.let { view ->
            view.channelUuid?.let { channelUuid ->
                view.programmeUuid?.let { programmeUuid ->
                    view.navigator?.openMoreOptionsInDetailsView(channelUuid, programmeUuid)
                }
            }
        }

    /**
     * A tap replaces the programme uuid and texts but leaves the channel uuid and the more
     * button's visibility unchanged.
     */
    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        view?.apply {
            programmeUuid = programmeTile.uuid
            setProgrammeTitle(programmeTile.title)
            setProgrammeSubtitle(programmeTile.subtitle)
        }
    }

    override fun onProgrammeDownloaded(programme: ProgrammeDetails) {
        view?.apply {
            programmeUuid = programme.uuid
            channelUuid = programme.channelUuid
            setProgrammeTitle(programme.title)
            setProgrammeSubtitle(programme.subtitle)
            showMoreBtn()
        }
    }

    /**
     * Only the button is hidden; previously stored uuids and titles stay on the view.
     */
    override fun onProgrammeFailedToDownload(throwable: Throwable) {
        view?.hideMoreBtn()
    }
}
