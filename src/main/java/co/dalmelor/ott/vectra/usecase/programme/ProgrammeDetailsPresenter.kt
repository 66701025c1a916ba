/*
 * Loads the details of one programme for a detail screen and pushes them into the view, and passes
 * loaded details and programme-row taps on to other listeners through the interactor. On attach it
 * registers itself and its two inner subjects with the channel-details connector, and on detach it
 * unregisters the same four. A channel download or a tile tap sets the view's channel uuid and
 * starts getProgramme. That fetches the details, adds the other emissions and their channel logos,
 * fills the view and then notifies observers. The view's hasDescriptionExpanded flag holds the
 * expand/collapse state of the description.
 */
package co.dalmelor.ott.vectra.usecase.programme

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsInteractor
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.home.model.Emission
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeDetailsTitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeWithMetadata
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

class ProgrammeDetailsPresenter :
    BasePresenter<ProgrammeDetailsView>(),
    ChannelDetailsObserver,
    EpgListTapObserver {

    /**
     * Both subjects hold no state of their own; each call goes to the interactor. They are handed
     * to the connector so other screens can observe what this presenter loads or taps.
     */
    internal val programmeDetailsSubject = ProgrammeDetailsSubject()
    internal val epgListTapSubject = EpgListTapSubject()

    private val channelDetailsDataFlowConnector: ChannelDetailsDataFlowConnector by DiProvider.di.instance()
    private val interactor: ProgrammeDetailsInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        channelDetailsDataFlowConnector.registerEpgListTapObserver(this)
        channelDetailsDataFlowConnector.registerChannelDetailsObserver(this)
        channelDetailsDataFlowConnector.registerProgrammeDetailsSubject(programmeDetailsSubject)
        channelDetailsDataFlowConnector.registerEpgListTapSubject(epgListTapSubject)
        super.afterViewAttached()
        // Called after super, so each attach starts with the description collapsed until the
        // loaded text is measured in setupDescription.
        collapseDescription()
    }

    /**
     * Mirrors the four registrations in afterViewAttached; an observer left registered would keep
     * receiving calls after the view is gone.
     */
    override fun onViewWillDetach() {
        channelDetailsDataFlowConnector.unregisterEpgListTapObserver(this)
        channelDetailsDataFlowConnector.unregisterChannelDetailsObserver(this)
        channelDetailsDataFlowConnector.unregisterProgrammeDetailsSubject(programmeDetailsSubject)
        channelDetailsDataFlowConnector.unregisterEpgListTapSubject(epgListTapSubject)
        super.onViewWillDetach()
    }

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        view?.channelUuid = programmeTile.channelUuid
        getProgramme(programmeTile.uuid)
    }

    /**
     * A null programmeUuid keeps the uuid already on the view, so a later download with null
     * reloads that same programme. An empty uuid loads nothing.
     */
    override fun onChannelDownloaded(channel: Channel, programmeUuid: String?) {
        view?.channelUuid = channel.uuid
        if (programmeUuid != null) {
            view?.programmeUuid = programmeUuid
        }
        view?.programmeUuid?.takeIf { it.isNotEmpty() }?.let { getProgramme(it) }
    }

    /**
     * On success the view is filled and observers get the raw ProgrammeDetails, not the enriched
     * model. On failure observers hear of the failure before the error is shown.
     */
    private fun getProgramme(programmeUuid: String) = launchWithLoading {
        interactor
            .getProgrammeDetails(programmeUuid)
            .onSuccess {
                makeProgrammeDetails(it) { programmeDetails ->
                    setupView(programmeDetails)
                    launch {
                        programmeDetailsSubject.notifyObservers(it)
                    }
                }
            }
            .onFailure {
                programmeDetailsSubject.notifyObserversAboutFailure(it)
                showError(it)
            }
    }

    /**
     * Used for row taps. It fetches the programme with its channel and publishes a ProgrammeTile
     * built from them to the tap observers, instead of loading the details here.
     */
    private fun getProgrammeForFutureEmission(programmeUuid: String) = launch {
        interactor
            .getProgrammeDetailsAndChannelPair(programmeUuid)
            .runBlockOrShowError { (channel, programmeDetails) ->
                epgListTapSubject.notifyObservers(
                    ProgrammeTile.from(programmeDetails, channel)
                )
            }
    }

    private fun makeProgrammeDetails(
        programme: ProgrammeDetails,
        completion: (ProgrammeWithMetadata) -> Unit
    ): Job = launch {
        // A failed emissions request becomes an empty list, so the details still render, only
        // without other emissions.
        val programmes = interactor
            .getProgrammeEmissions(programme.uuid)
            .getOrDefault(emptyList())
        val emissions = mutableListOf<Pair<Programme, String?>>()
        // Channels are fetched one after another, once per emission, even when several emissions
        // share a channel.
        for (p in programmes) {
            val logoUrl = p.channelUuid?.let { channelUuid ->
                interactor
                    .getChannel(channelUuid)
                    .getOrNull()
                    ?.images
                    ?.logoUrl
            }
            emissions.add(p to logoUrl)
        }
        // Drops emissions with no usable logo or a blank uuid, then keeps the first of each uuid.
        // Example: A with a logo, A with a logo again, and B without a logo gives just [A].
        val result = emissions.filter { it.second.isNullOrBlank().not() && it.first.uuid.isNotBlank() }
            .distinctBy { it.first.uuid }
        // The completion runs inside this coroutine, after every channel lookup has finished.
        completion(makeProgrammeDetails(programme, result))
    }

    private fun makeProgrammeDetails(programme: ProgrammeDetails, emissions: List<Pair<Programme, String?>>): ProgrammeWithMetadata =
        ProgrammeWithMetadata.from(programme, emissions)

    // /////////////////////////////////////////////////////////////////////////
    // Setup

    internal fun setupView(details: ProgrammeWithMetadata) {
        // The description is set only once the view says it can be measured, because the fit check
        // below needs that measurement.
        view?.setOnDescriptionReadyToBeMeasuredAction {
            setupDescription(details.description)
        }
        setupMetadata(details.metadata)
        setupFutureEmissions(details.futureEmissions)
    }

    private fun setupDescription(description: String) {
        view?.setDescription(description)
        // Text that fits collapsed is shown expanded with no toggle. Longer text starts collapsed
        // and can be expanded.
        if (view?.doesDescriptionFitInCollapsedView() == true) {
            expandDescription()
            view?.disallowDescriptionExpanding()
        } else {
            collapseDescription()
            view?.allowDescriptionExpanding()
        }
    }

    private fun setupMetadata(metadata: List<ProgrammeDetailsTitledSection<ProgrammeInfo>>) {
        // An empty list sends nothing to the view, so whatever it showed before stays.
        if (metadata.isNotEmpty()) {
            view?.setMetadata(metadata)
        }
    }

    private fun setupFutureEmissions(futureEmissions: ProgrammeDetailsTitledSection<Emission>) {
        // Same rule as the metadata: with no emissions the view is not updated.
        if (futureEmissions.elements.isNotEmpty()) {
            view?.setFutureEmissions(futureEmissions)
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Description

    fun onDescriptionBtnTap() {
        // A missing view counts as collapsed, and the expand that follows changes nothing because
        // it also goes through the null view.
        val hasDescriptionExpanded = view?.hasDescriptionExpanded ?: false
        if (hasDescriptionExpanded) {
            collapseDescription()
        } else {
            expandDescription()
        }
    }

    private fun collapseDescription() {
        view?.hasDescriptionExpanded = false
        view?.setDescriptionCollapsed()
    }

    private fun expandDescription() {
        view?.hasDescriptionExpanded = true
        view?.setDescriptionExpanded()
    }

    // /////////////////////////////////////////////////////////////////////////
    // Buttons

    fun onProgrammeRowMoreBtnClick(programmeUuid: String?): Unit? = programmeUuid?.let {
        // Returns null when there is no programme uuid or the view has no channel uuid yet.
        val channelUuid = view?.channelUuid
        if (channelUuid != null) {
            view?.navigator?.openMoreOptionsInDetailsView(channelUuid, programmeUuid)
        } else {
            null
        }
    }

    /**
     * The given channel uuid takes precedence. Nothing happens if the view has no channel uuid,
     * even when one is passed in.
     */
    fun onProgrammeRowEpgLogoBtnClick(channelUuid: String?) = view?.channelUuid?.let {
        view?.navigator?.moveToChannelEpg(channelUuid ?: it)
    }

    /**
     * channelUuid is only checked for null; the tile's channel comes from the interactor.
     */
    fun onProgrammeRowClick(channelUuid: String?, programmeUuid: String?) = if (channelUuid != null && programmeUuid != null) {
        getProgrammeForFutureEmission(programmeUuid)
    } else {
        null
    }

    // /////////////////////////////////////////////////////////////////////////
    // ProgrammeDetailsSubject implementation

    internal inner class ProgrammeDetailsSubject : co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject {

        /**
         * Observers are kept by the interactor, so any subject instance forwarding to it reaches
         * the same listeners.
         */
        override fun addObserver(observer: ProgrammeDetailsObserver) {
            interactor.addObserver(observer)
        }

        override fun removeObserver(observer: ProgrammeDetailsObserver) {
            interactor.removeObserver(observer)
        }

        override fun notifyObservers(programme: ProgrammeDetails) {
            interactor.notifyAllObserversAboutDownloadedProgrammeDetails(programme)
        }

        override fun notifyObserversAboutFailure(throwable: Throwable) {
            interactor.notifyAllObserversAboutFailureToDownloadProgrammeDetails(throwable)
        }
    }

    internal inner class EpgListTapSubject : co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject {

        /**
         * Taps go to the interactor's tap observers; adding and removing work the same way.
         */
        override fun notifyObservers(programmeTile: ProgrammeTile) {
            interactor.notifyAllTapObservers(programmeTile)
        }

        override fun addObserver(observer: EpgListTapObserver) {
            interactor.addTapObserver(observer)
        }

        override fun removeObserver(observer: EpgListTapObserver) {
            interactor.removeTapObserver(observer)
        }
    }
}
