/*
 * Drives a screen that lists one channel's programmes for a single day. When the view attaches,
 * the presenter registers for day changes, wires swipe and favourite-button actions, loads the
 * channel title, hands the adapter to the view and loads programmes for the view's date, or the
 * server date if the view has none. Each load, whether from attach, refresh or a day change,
 * cancels the previous one in programmesScope and clears the adapter. It then fetches and filters
 * programmes, maps them to tiles and scrolls near the ongoing one. Tile taps go to the view's
 * navigator, and detaching unregisters the observer and stops pending loads.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.interactor.epgForChannel.EpgForChannelInteractor
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayChangeObserver
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonPresenter
import co.dalmelor.ott.vectra.usecase.epg.EpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelProgrammeTile
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelMoreOptionOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelOnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.ProgressUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

class EpgForChannelPresenter :
    LiveEpgStateSourcePresenter<EpgForChannelView>(),
    FavouriteButtonPresenter<EpgForChannelView, EpgForChannelNavigator>,
    EpgListTapObserver,
    DayChangeObserver,
    EpgForChannelOnTapAction,
    ProgressUpdater,
    RefreshablePresenter {
    override val interactor: EpgForChannelInteractor by DiProvider.di.instance()
    override val refresher: ContentRefresher by DiProvider.di.instance()
    private val epgForDataFlowConnector: EpgForChannelDataFlowConnector by DiProvider.di.instance()
    private val epgForChannelSwipeFlowConnector: EpgForChannelSwipeFlowConnector by DiProvider.di.instance()

    /**
     * A separate scope for programme loads, so a new date can cancel an earlier load without
     * touching title or favourite coroutines started with the presenter's own launch; its errors
     * go to the presenter's showError.
     */
    private val programmesScope = object :
        BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {
        override fun showError(error: Throwable) {
            this@EpgForChannelPresenter.showError(error)
        }
    }

    /**
     * The four tap actions are passed in this order: the presenter's own onTap, more options,
     * replay and record.
     */
    private val epgForChannelAdapter: EpgForChannelAdapter by DiProvider.di.instance(
        tag = "EPG_FOR_CHANNEL_ADAPTER", arg = M4(
            thisAsEpgForChannelOnTapAction,
            getOnMoreOptionsTapAction(),
            getOnReplayTapAction(),
            getOnRecordTapAction()
        )
    )

    /**
     * Exposes the presenter under the tap-action type so it can fill the first slot of the
     * adapter's argument.
     */
    private val thisAsEpgForChannelOnTapAction: EpgForChannelOnTapAction
        get() = this

    /**
     * A tile without a channel uuid is ignored; the same holds for the replay and record actions
     * below.
     */
    private fun getOnMoreOptionsTapAction(): EpgForChannelMoreOptionOnTapAction = object : EpgForChannelMoreOptionOnTapAction {
        override fun onTap(tile: EpgForChannelProgrammeTile) {
            tile.channelUuid?.run {
                onMoreOptionsTap(
                    this,
                    tile.uuid
                )
            }
        }
    }

    private fun getOnReplayTapAction(): EpgForChannelOnTapAction = object : EpgForChannelOnTapAction {
        override fun onTap(tile: EpgForChannelProgrammeTile) {
            tile.channelUuid?.run {
                onReplayTap(
                    this,
                    tile.uuid
                )
            }
        }
    }

    private fun getOnRecordTapAction(): EpgForChannelOnTapAction = object : EpgForChannelOnTapAction {
        override fun onTap(tile: EpgForChannelProgrammeTile) {
            tile.channelUuid?.run {
                onRecordTap(
                    this,
                    tile.uuid
                )
            }
        }
    }

    /**
     * Re-attaches the adapter and reloads the date stored on the view, so a refresh keeps the day
     * the user last chose.
     */
    override fun refreshAction() {
        view?.clear()
        downloadProgrammes()
        setupInitialDate()
    }

    /**
     * The adapter must be on the view before setupInitialDate fills it, and the day-change
     * observer is registered first so later day changes reach onDayChanged.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        epgForDataFlowConnector.registerDayChangeObserver(this)
        view?.setOnTitleBarButtonsCreatedAction(::setupFavouriteStatus)
        view?.setOnSwipeLeftAction { epgForChannelSwipeFlowConnector.onSwipeLeft() }
        view?.setOnSwipeRightAction { epgForChannelSwipeFlowConnector.onSwipeRight() }
        setupChannelTitle()
        downloadProgrammes()
        setupInitialDate()
    }

    private fun downloadProgrammes() {
        view?.setProgrammesForChannelAdapter(epgForChannelAdapter)
    }

    /**
     * Nothing loads when the view or its channel uuid is null.
     */
    private fun setupInitialDate() = view?.channelUuid?.let { id ->
        getProgrammesForNewDate(
            view?.date ?: TimeProvider.getServerDate(), id
        )
    }

    /**
     * Runs in the presenter's scope, so a date change does not cancel it; the title is set only
     * when the channel is found.
     */
    private fun setupChannelTitle() = launch {
        view?.channelUuid?.let { id ->
            interactor.getChannelById(id).runBlockOrShowError {
                it?.run { view?.setTitleBarText(it.title) }
            }
        }
    }

    private fun setupFavouriteStatus() {
        view?.setOnFavouriteButtonTapAction(::onFavouriteButtonClick)
        getFavouriteStatusForChannel()
    }

    /**
     * Unregistering first keeps a late day change from starting a load after pending loads are
     * stopped.
     */
    override fun onViewWillDetach() {
        epgForDataFlowConnector.unregisterDayChangeObserver(this)
        programmesScope.stopCoroutines()
        super.onViewWillDetach()
    }

    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        programmeTile.channelUuid?.let {
            view?.navigator?.moveToChannelDetails(
                it, programmeTile.uuid
            )
        }
    }

    override fun onUpdateSections() {}

    /**
     * Storing the day on the view lets refreshAction and setupInitialDate reload the same day.
     */
    override fun onDayChanged(day: Date) {
        view?.channelUuid?.let { id ->
            view?.date = day
            getProgrammesForNewDate(
                day, id
            )
        }
    }

    private fun getProgrammesForNewDate(
        newDate: Date,
        channelUuid: String
    ): Job {
        // Stopping and clearing before launching ensures tiles for a previously chosen date never
        // land in the adapter after the new one is chosen.
        programmesScope.stopCoroutines()
        epgForChannelAdapter.clearItemsAndNotifyAboutChange()
        return programmesScope.launch {
            view?.showLoading()
            interactor.getProgrammesForDateAndId(
                newDate, channelUuid
            )
                .mapCatching { allProgrammes ->
                    // Skip programmes ending at midnight that started on another day
                    allProgrammes.filter {
                        // For example, a programme from 23:00 on the previous day until 00:00 on
                        // newDate has hour 0 and minute 0 at its end and a different start day, so
                        // it is dropped; a programme from 22:00 to 23:30 on newDate is kept.
                        !(it.till.getUnit(TimeUnit.HOUR) == 0L && it.till.getUnit(TimeUnit.MINUTE) == 0L && it.since.getUnit(
                            TimeUnit.DAY
                        ) != newDate.getUnit(TimeUnit.DAY))
                    }.let { programmes ->
                        interactor.getChannelById(channelUuid).getOrThrow() to programmes
                    }
                }
                .mapCatching { (channel, programmes) ->
                    channel?.let {
                        // A null channel yields a null result, so the already cleared list stays
                        // empty; the empty id list means no tile is marked as planned for
                        // recording.
                        mapProgrammesToProgrammeTile(
                            it, programmes, emptyList()
                        )
                    }
                }
                .runBlockOrShowError {
                    it?.let { result ->
                        epgForChannelAdapter.setItemsAndNotifyAboutChange(result)
                        invokeScrollToOngoingTile(
                            epgForChannelAdapter, newDate
                        )
                    }
                }
            // Reached after both success and a shown error, so loading is hidden either way.
            view?.hideLoading()
        }
    }

    private fun invokeScrollToOngoingTile(
        adapter: EpgForChannelAdapter,
        newDate: Date
    ) {
        // Nothing is scrolled when no tile is ongoing at newDate, including when the list is empty.
        val ongoingProgramme = adapter.items.firstOrNull { it.isOngoingAtTime(newDate) } ?: return
        // If the adapter has no position for the tile, nothing is scrolled.
        adapter.getItemPosition(ongoingProgramme)?.let { position ->
            scrollToIfPossible(
                position, defaultItemOffSet
            )
        }
    }

    /**
     * For example, an ongoing tile at position 5 with offset 3 scrolls to 2, leaving earlier tiles
     * in view, while position 1 gives -2 and no scroll happens.
     */
    private fun scrollToIfPossible(
        position: Int,
        defaultItemOffset: Int
    ) {
        (position - defaultItemOffset).takeUnless { result -> result < 0 }?.run {
            view?.scrollTo(this)
        }
    }

    private fun mapProgrammesToProgrammeTile(
        channel: Channel,
        programmes: List<Programme>,
        plannedForRecordingProgrammeIds: List<String>
    ) = programmes.map {
        // Preview is decided per programme from the channel's adult flag.
        EpgForChannelProgrammeTile.from(
            it,
            channel,
            plannedForRecordingProgrammeIds.contains(it.uuid),
            interactor.isProgrammePreviewDisabled(
                it, channel.isAdult
            )
        )
    }

    /**
     * Sets the button to the stored favourite state when the title bar buttons are created.
     */
    private fun getFavouriteStatusForChannel() = launch {
        view?.channelUuid?.let {
            interactor.getFavouriteStatusForChannel(it).runBlockOrShowError {
                handleChannelIsFavouriteState(it)
            }
        }
    }

    /**
     * The button follows the state the interactor returns after toggling, not a locally inverted
     * value.
     */
    override fun onFavouriteButtonClick() {
        view?.channelUuid?.let { channelUuid ->
            launch {
                interactor.toggleFavouriteStateForChannel(channelUuid)
                    .runBlockOrShowError { handleChannelIsFavouriteState(it) }
            }
        }
    }

    private fun handleChannelIsFavouriteState(isFavourite: Boolean) {
        if (isFavourite) {
            view?.checkFavouriteButton()
        } else {
            view?.uncheckFavouriteButton()
        }
    }

    private fun onMoreOptionsTap(
        channelUuid: String,
        programmeUuid: String
    ) {
        view?.navigator?.openMoreOptionsInEpgForChannelView(
            channelUuid, programmeUuid
        )
    }

    /**
     * Replay and record taps both open the channel details for the programme, the same target as a
     * plain tile tap.
     */
    private fun onReplayTap(
        channelUuid: String,
        programmeUuid: String
    ) {
        view?.navigator?.moveToChannelDetails(
            channelUuid, programmeUuid
        )
    }

    private fun onRecordTap(
        channelUuid: String,
        programmeUuid: String
    ) {
        view?.navigator?.moveToChannelDetails(
            channelUuid, programmeUuid
        )
    }

    override fun onTap(tile: EpgForChannelProgrammeTile) {
        tile.channelUuid?.run {
            view?.navigator?.moveToChannelDetails(
                this, tile.uuid
            )
        }
    }

    /**
     * Live EPG state observers are handed straight to the interactor.
     */
    override fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    /**
     * Progress updates go to the adapter that holds the current day's tiles.
     */
    override fun onUpdateLiveProgrammeProgress() {
        updateAdapterProgress(epgForChannelAdapter)
    }

    companion object {
        /**
         * How many positions before the ongoing tile the list scrolls to.
         */
        private const val defaultItemOffSet = 3
    }
}
