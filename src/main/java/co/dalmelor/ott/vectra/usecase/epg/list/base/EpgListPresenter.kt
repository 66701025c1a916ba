/*
 * Loads and shows an EPG list of programme tiles for one date and a set of genre ids, fetched
 * through the injected interactor and placed in an adapter that is handed to the view. A load
 * starts when the view attaches or on refresh. Each load stops running coroutines, empties the
 * adapter, waits briefly, fetches channel and programme pairs, maps them to tiles, then fills the
 * adapter or shows an error. Programme and replay taps reach tap observers through the interactor,
 * logo taps navigate to the channel's EPG, and more-options taps go to the subclass. Both subject
 * classes keep no observers of their own: the interactor holds them.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.base

import co.dalmelor.ott.di.DIInteractorTag
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.epgList.EpgListInteractor
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.ProgressUpdater
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnChannelLogoTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeReplayTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import kotlinx.coroutines.delay
import org.kodein.di.instance

/**
 * Subclasses fix the view and navigator types and supply what happens on a more-options tap.
 */
abstract class EpgListPresenter<ViewType : EpgListView<NavigatorType>, NavigatorType : EpgListNavigator> :
    LiveEpgStateSourcePresenter<ViewType>(DispatchersSingleton.mainDispatcher),
    RefreshablePresenter, ProgressUpdater {

    /** Interactor **/
    override val interactor: EpgListInteractor by DiProvider.di.instance(tag = DIInteractorTag.EPG_LIST_INTERACTOR)

    override val refresher: ContentRefresher by DiProvider.di.instance()

    /** Observable subjects **/
    protected val epgListTapSubject = EpgListTapSubject()

    /**
     * Forwards every genre-selection call to the interactor, so observers added here are the
     * interactor's observers.
     */
    protected val channelGenreSelectionChangeSubject = ChannelGenresSubject()

    /** Adapter **/
    internal val adapter: ProgrammeEpgListAdapter by DiProvider.di.instance(
        tag = "EPG_PROGRAMME_LIST_ADAPTER",
        arg = M4(
            createOnProgrammeTapAction(),
            createOnChannelLogoTapAction(),
            createOnMoreOptionsTapAction(),
            createOnReplayTapAction()
        )
    )

    /** Refresh **/
    override fun refreshAction() {
        view?.clear()
        // Moves the view's date to the previous segment boundary of the current server date, using
        // the interactor's segment length; a null result leaves the view's old date in place.
        TimeProvider.getServerDate().getPreviousBoundaryDate(0, interactor.timeSegmentLengthInMinutes)
            ?.let {
                view?.date = it
            }
        downloadProgrammes()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Loads after the parent hook has run, so the view is attached and its genre ids and date
        // can be read.
        downloadProgrammes()
    }

    /** Downloading **/
    private fun downloadProgrammes() {
        // With no view or no genres, the load is unfiltered (empty list); with no date it uses the
        // current server date.
        val parentCategoryIds = view?.genreIds ?: emptyList()
        val date = view?.date ?: TimeProvider.getServerDate()
        setInitParametersAndTriggerOnDateAndGenreIdsChange(date, parentCategoryIds)
    }

    /**
     * Open hook for subclasses; the base version only passes the values on to the load.
     */
    protected open fun setInitParametersAndTriggerOnDateAndGenreIdsChange(date: Date, genreIds: List<String>) {
        onDateAndGenreIdsChange(date, genreIds)
    }

    protected open fun onDateAndGenreIdsChange(date: Date, genreIds: List<String>) {
        // Stopping running coroutines first keeps a slower earlier load from writing its tiles
        // over this one.
        stopCoroutines()
        adapter.clearItemsAndNotifyAboutChange()
        launchWithLoading {
            // Short pause before fetching the EPG list
            delay(500)
            // mapCatching turns an exception thrown while building tiles into a failed Result, so
            // mapping errors and fetch errors reach the same error path.
            interactor.getEpgList(date, genreIds)
                .mapCatching { makeProgrammeTiles(it) }
                .runBlockOrShowError {
                    // The adapter is given to the view again on every successful load, before its
                    // items are replaced.
                    view?.setProgrammesAdapter(adapter)
                    adapter.setItemsAndNotifyAboutChange(it)
                }
        }
    }

    /** Mapping **/
    private fun makeProgrammeTiles(channelAndProgrammePairs: List<ChannelAndProgrammePair>): List<ProgrammeTile> {
        // Builds one tile per pair, in the order the interactor returned them.
        return channelAndProgrammePairs.map {
            makeProgrammeTile(it.programme, it.channel)
        }
    }

    private fun makeProgrammeTile(programme: Programme, channel: Channel): ProgrammeTile {
        // Whether the preview is blocked depends on the interactor's rule for this programme and
        // the channel's adult flag.
        return ProgrammeTile.from(
            programme,
            channel,
            canShowLocalProgramUnavailability = true,
            isPreviewBlocked = interactor.isProgrammePreviewDisabled(programme, channel.isAdult)
        )
    }

    /** Listeners **/
    override fun addStateObserver(observer: LiveEpgStateObserver) {
        // State observers are kept by the interactor, not by the presenter.
        interactor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    override fun onUpdateLiveProgrammeProgress() {
        // Progress refresh is applied to the tiles held by the adapter.
        updateAdapterProgress(adapter)
    }

    override fun onUpdateSections() {}

    fun addTapObserver(observer: EpgListTapObserver) {
        interactor.addTapObserver(observer)
    }

    fun removeTapObserver(observer: EpgListTapObserver) {
        interactor.removeTapObserver(observer)
    }

    /** Requests **/
    private fun onChannelLogoClick(channelUuid: String) {
        // With no view or no navigator, the logo tap does nothing.
        view?.navigator?.moveToChannelEpg(channelUuid)
    }

    /** Abstract methods **/
    protected abstract fun onMoreBtnClick(channelUuid: String, programmeUuid: String)

    /** Actions **/
    private fun createOnProgrammeTapAction(): OnProgrammeTapAction = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            // Programme taps and replay taps both pass the tile to the tap observers through the
            // interactor, so they take the same path.
            epgListTapSubject.notifyObservers(tile)
        }
    }

    private fun createOnMoreOptionsTapAction(): OnProgrammeMoreOptionsTapAction = object : OnProgrammeMoreOptionsTapAction {
        override fun onTap(tile: ProgrammeTile) {
            // Tiles without a channel uuid ignore the more-options tap.
            tile.channelUuid?.let {
                onMoreBtnClick(it, tile.uuid)
            }
        }
    }

    private fun createOnChannelLogoTapAction(): OnChannelLogoTapAction = object : OnChannelLogoTapAction {
        override fun onTap(tile: ProgrammeTile) {
            tile.channelUuid?.let { onChannelLogoClick(it) }
        }
    }

    private fun createOnReplayTapAction(): OnProgrammeReplayTapAction = object : OnProgrammeReplayTapAction {
        override fun onTap(tile: ProgrammeTile) {
            epgListTapSubject.notifyObservers(tile)
        }
    }

    /**
     * An inner class, so it can reach the presenter's interactor.
     */
    inner class ChannelGenresSubject : ChannelGenreSelectionChangeSubject {
        override fun notifyObservers(uuids: List<String>) {
            interactor.notifyObservers(uuids)
        }

        override fun addObserver(observer: ChannelGenreSelectionChangeObserver) {
            interactor.addObserver(observer)
        }

        override fun removeObserver(observer: ChannelGenreSelectionChangeObserver) {
            interactor.removeObserver(observer)
        }
    }

    /**
     * The fully qualified supertype is needed because this inner class has the same simple name as
     * the interface it implements.
     */
    inner class EpgListTapSubject : co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject {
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
