/*
 * Presenter for a TV programme guide: it fills a date strip and a genre strip, loads one day's
 * programmes for all channels, filters them by channel availability and genre, and wires tap,
 * long-press and preview behaviour into the guide cells. afterViewAttached sets the cell binder,
 * builds the date tiles and selects today, starts the asynchronous genre load, sets the preview
 * and focus callbacks, and then requests the first load through launchOnConnectedOrSchedule. A
 * date or genre tap changes the selection, records which strip changed in lastChangedDate, and
 * reloads through loadProgrammesForDate, which cancels any load still running. The view holds the
 * shared state: the current date, the date position and the selected genre id.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.tvProgramme.TvProgrammeInteractor
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.isDateToday
import co.dalmelor.ott.util.extension.isNetflix
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgramInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeDateTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.model.ProgrammeGuideCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.model.ProgrammeItemViewBinder
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.preview.ProgrammePreviewCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.preview.ProgrammePreviewProvider
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Channel, parental-control and adult-content providers all return tvProgrammeInteractor, so the
 * navigation helper's checks use the same interactor as the guide.
 */
class TvTvProgrammePresenter : BasePresenter<TvTvProgrammeView>(),
    ProgramInteractionNavigationHelper<TvTvProgrammeNavigator>,
    ErrorDialogDescriptionBuilder, LibConfigProject {

    /**
     * Programme loads run in this separate scope so stopCoroutines can cancel a previous load
     * without touching other presenter launches. Cancellation caused by that is not forwarded to
     * the presenter's showError.
     */
    private val programmesScope = object :
        BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {
        override fun showError(error: Throwable) {
            if (error !is CancellationException) {
                this@TvTvProgrammePresenter.showError(error)
            }
        }
    }

    /**
     * True after a date tap and false after a genre tap. After a horizontal scroll ends, it
     * decides whether focus returns to the date strip or the genre strip.
     */
    private var lastChangedDate = true

    internal val tvProgrammeInteractor: TvProgrammeInteractor by instance()

    /**
     * The date tap action is passed as the DI argument, so taps on tiles built by this adapter
     * reach this presenter.
     */
    private val dateAdapter: ListAdapter<TvProgrammeDateTile, TvProgrammeDateCellView> by DiProvider.di
        .instance(tag = "TV_PROGRAMME_DATE_LIST_ADAPTER", arg = createOnDateTapAction())

    internal val genreAdapter: ListAdapter<TvProgrammeGenreTile, TvProgrammeGenreCellView> by DiProvider.di.instance(
        tag = "TV_PROGRAMME_GENRE_LIST_ADAPTER",
        arg = createOnCategoryTapAction()
    )

    override val channelProvider: ChannelProvider get() = tvProgrammeInteractor

    override val parentalControlProvider: ParentalControlRatingProvider get() = tvProgrammeInteractor

    override val adultContentProvider: AdultContentProvider get() = tvProgrammeInteractor

    private fun createHorizontalScrollFinishAction(): HorizontalScrollFinishAction = object : HorizontalScrollFinishAction {
        override fun onFinished() {
            manageHorizontalScrollFinishAction()
        }
    }

    /**
     * On the initial EPG scroll, focus goes to the date and then to the menu item, and the flag is
     * cleared so this branch runs once. Later scrolls focus the strip that changed last.
     */
    private fun manageHorizontalScrollFinishAction() {
        view?.apply {
            when {
                isEpgInitScroll() -> {
                    requestFocusOnDateAdapterItem()
                    requestFocusOnSelectedMenuItem()
                    setIsEpgInitScroll(false)
                }
                lastChangedDate -> {
                    requestFocusOnDateAdapterItem()
                }
                else -> {
                    requestFocusOnSelectedCategory()
                }
            }
        }
    }

    private fun requestFocusOnDateAdapterItem() {
        view?.also {
            it.setDateAdapterPosition(it.datePositionOrDefault)
        }
    }

    /**
     * A tap on the tile that is already selected does nothing, so there is no reload. Otherwise
     * the selection and stored position are updated before reloading the new tile's date.
     */
    private fun createOnDateTapAction(): OnTvProgrammeDateTapAction = object : OnTvProgrammeDateTapAction {
        override fun onTap(tile: TvProgrammeDateTile) {
            if (!tile.isSelected) {
                updateItems(tile)
                view?.apply {
                    setDatePosition(tile.position)
                }
                lastChangedDate = true
                loadProgrammesForDate(tile.date)
            }
        }
    }

    /**
     * The stored position is null when the tile is not in the adapter. The genre id is stored on
     * the view before the reload, because filterChannelsIfNeeded reads it from there. The date
     * stays the one the view already shows.
     */
    private fun createOnCategoryTapAction(): OnTvProgrammeGenreTapAction = object : OnTvProgrammeGenreTapAction {
        override fun onTap(tile: TvProgrammeGenreTile) {
            if (!tile.isSelected) {
                updateItems(tile)
                view?.apply {
                    setSelectedGenreIdAndPosition(tile.uuid, genreAdapter.items.indexOf(tile).takeIf { it >= 0 })
                }
                lastChangedDate = false
                loadProgrammesForDate(getViewDate())
            }
        }
    }

    /**
     * downloadData runs last, after the binder, adapters and callbacks are in place, so the first
     * result has everything it needs to render.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.apply {
            setOnProgrammeItemViewBinder(createOnProgrammeItemViewBinder())
        }
        setChangeDateActionsForProject()
        setChangeGenreActionsForProject()
        setActions()
        downloadData()
    }

    /**
     * The default initDataLoad is true, so only this first load installs the horizontal scroll
     * listener; tap reloads go through loadProgrammesForDate with false.
     */
    private fun downloadData(initDataLoad: Boolean = true) {
        launchOnConnectedOrSchedule {
            loadProgrammesForDate(getViewDate(), initDataLoad)
        }
    }

    private fun setChangeGenreActionsForProject() {
        view?.apply {
            setGenreAdapter(genreAdapter)
            populateCategoryAdapter()
        }
    }

    /**
     * The list is "All" at index 0, followed by the fetched genres sorted by their order value. A
     * failed fetch goes through runBlockOrShowError and adds nothing.
     */
    private fun populateCategoryAdapter(): Job = launch {
        tvProgrammeInteractor.getChannelGenres().runBlockOrShowError {
            mutableListOf<TvProgrammeGenreTile>()
                .apply {
                    addGenreAllToFirstPosition(this)
                    addAll(makeGenresTile(it).sortedBy { item -> item.position })
                }.also {
                    genreAdapter.addItemsAndNotifyAboutChange(it)
                }
        }
    }

    private fun setChangeDateActionsForProject() {
        view?.apply {
            setDateAdapter(dateAdapter)
            populateDateAdapter()
            findAndSetInitDateItemSelected()
        }
    }

    /**
     * The preview state is an Int from the interactor. Values other than the three constants match
     * no branch and leave the cell unchanged.
     */
    private fun setActions() {
        view?.apply {
            setProgrammePreviewProvider(object : ProgrammePreviewProvider {
                override fun onSetupPreview(programme: Programme, programmePreviewCellView: ProgrammePreviewCellView) {
                    launch {
                        when (shouldPreviewBeDisabled(programme)) {
                            PREVIEW_NOT_BLOCKED -> programmePreviewCellView.enablePreview()
                            PREVIEW_BLOCKED_BY_PARENTAL_CONTROL -> programmePreviewCellView.disablePreviewByParentalControl()
                            PREVIEW_BLOCKED_BY_ADULT -> programmePreviewCellView.disablePreviewByAdult()
                        }
                    }
                }
            })

            setEpgTopReachedRequestFocusAction {
                requestFocusOnSelectedCategory()
            }
        }
    }

    /**
     * Does nothing when the selected genre id is not among the adapter items.
     */
    private fun requestFocusOnSelectedCategory() {
        getSelectedGenrePosition()?.also { position ->
            view?.apply {
                setGenreAdapterPosition(position)
            }
        }
    }

    private fun createOnProgrammeItemViewBinder() = object : ProgrammeItemViewBinder {
        override fun onBind(programme: Programme, cellView: ProgrammeGuideCellView) {
            bindProgramme(programme, cellView)
        }
    }

    /**
     * Each scroll end creates a fresh finish action, which delegates to
     * manageHorizontalScrollFinishAction.
     */
    private fun setChangeDateViewRequestFocusAction() {
        view?.apply {
            setProgramGuideHorizontalScrollListener { createHorizontalScrollFinishAction().onFinished() }
        }
    }

    /**
     * Falls back to the "All" id when there is no view or no selection, which turns genre
     * filtering off.
     */
    private fun getSelectedGenreId(): String = view?.selectedGenreId ?: CATEGORY_ALL_ID

    /**
     * Example: if the items are [All, News, Sport] and the selected id is Sport's, the result is
     * 2. An unknown id gives null instead of -1.
     */
    private fun getSelectedGenrePosition(): Int? = genreAdapter.items.indexOfFirst { it.uuid == getSelectedGenreId() }.takeIf { it >= 0 }

    /**
     * A failed read counts as false, so unavailable channels stay visible.
     */
    private suspend fun getHideUnavailableChannelsState(): Boolean =
        tvProgrammeInteractor.getHideUnavailableChannelsState().getOrDefault(false)

    /**
     * The date is stored on the view before the load, so a genre tap that follows reuses it. The
     * previous load is cancelled and its spinner hidden before the new one starts. On success, the
     * list is filtered with the current settings, the empty view is toggled, and the programmes
     * are shown with the start of that day in milliseconds.
     */
    private fun loadProgrammesForDate(date: Date, initDataLoad: Boolean = false) {
        setViewDate(date)
        programmesScope.stopCoroutines()
        view?.hideLoading()
        programmesScope.launch {
            view?.showLoading()
            executeInBackgroundNoFreeze { tvProgrammeInteractor.getProgrammesAtGivenDayForAllChannels(date) }
                .onSuccess { list ->
                    filterChannelsIfNeeded(list, getHideUnavailableChannelsState(), getSelectedGenreId())
                        .also {
                            setupEmptyView(it)
                            view?.showProgrammes(it, date.startOfDay().toUnit(TimeUnit.MILLISECOND))
                        }
                    if (initDataLoad) {
                        setChangeDateViewRequestFocusAction()
                    }
                    view?.hideLoading()
                }
        }
    }

    private fun setupEmptyView(channelsList: List<ChannelWithProgrammes>) {
        if (channelsList.isEmpty()) {
            view?.showEmptyView()
        } else {
            view?.hideEmptyView()
        }
    }

    /**
     * Both filters are optional. Example: with filtering on and genre "X", a channel passes only
     * if isAvailable() is true and one of its genres has id "X". With false and the "All" id,
     * every channel passes.
     */
    private fun filterChannelsIfNeeded(channels: List<ChannelWithProgrammes>, filterNotAvailableChannels: Boolean, genreUuid: String): List<ChannelWithProgrammes> {
        return channels
            .filter {
                if (filterNotAvailableChannels) {
                    it.channel.isAvailable()
                } else true
            }
            .filter {
                if (genreUuid != CATEGORY_ALL_ID) {
                    // A channel with null genres is dropped whenever a specific genre is selected.
                    it.channel.genres?.firstOrNull { genre -> genre.id == genreUuid } != null
                } else true
            }
    }

    /**
     * Catchup programmes get the icon plus the extra space for it; others get a transparent icon
     * and no extra space, so cell layouts stay aligned. Programmes whose deep link is Netflix get
     * a no-op long press.
     */
    private fun bindProgramme(programme: Programme, cellView: ProgrammeGuideCellView) {
        if (programme.canPlayCatchup()) {
            cellView.showCatchupIcon()
            cellView.makeExtraSpaceForCatchupIcon()
        } else {
            cellView.showTransparentIcon()
            cellView.makeNoExtraSpaceForCatchupIcon()
        }
        if (programme.deepLink.isNetflix()) {
            setEmptyOnLongPressAction(cellView)
        } else {
            setOnLongPressAction(cellView, programme)
        }
        cellView.setOnTapAction {
            onProgrammeTapAction(programme)
        }
    }

    private fun setOnLongPressAction(cellView: ProgrammeGuideCellView, programme: Programme) {
        cellView.setOnLongPressAction {
            onProgrammeLongPressed(programme)
        }
    }

    private fun setEmptyOnLongPressAction(cellView: ProgrammeGuideCellView) {
        cellView.setOnLongPressAction {}
    }

    /**
     * Runs in the presenter scope. If the view or navigator is gone by then, nothing happens.
     */
    private fun onProgrammeLongPressed(programme: Programme) {
        launch {
            view?.navigator?.also {
                it.navigateProgrammeLongPressAction(programme)
            }
        }
    }

    /**
     * Tap navigation is passed the view's launchExternalService so the navigator can open external
     * services.
     */
    private fun onProgrammeTapAction(programme: Programme) {
        launchOnConnectedOrError {
            view?.also { view ->
                view.navigator?.also { navigator ->
                    navigator.navigateProgrammeTapAction(programme, view::launchExternalService)
                }
            }
        }
    }

    private fun setViewDate(date: Date) {
        view?.date = date
    }

    /**
     * Uses the server date when there is no view or the view has no date yet.
     */
    private fun getViewDate(): Date {
        return view?.date ?: TimeProvider.getServerDate()
    }

    /**
     * The error dialog's action sends the user to the packets screen.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(buildProgrammeNotAvailableDescription(channelTitle)) {
            view?.navigator?.moveToPackets()
        }
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
    }

    /**
     * The strip starts 7 days before the local date and covers indices 0..21 inclusive: 22 tiles,
     * with today at index 7. The index serves as both the tile position and the day offset.
     */
    private fun populateDateAdapter() {
        val todayDate = TimeProvider.getLocalDate().minus(TimeUnit.DAY, EPG_RANGE_LIMIT_BACK)

        (0..EPG_RANGE_LIMIT)
            .map {
                TvProgrammeDateTile.from(it, todayDate.add(TimeUnit.DAY, it))
            }
            .also {
                dateAdapter.addItemsAndNotifyAboutChange(it)
            }
    }

    private fun updateItems(tile: TvProgrammeDateTile) {
        unselectLastSelectedItem()
        selectNewItem(tile)
    }

    /**
     * Every tile whose uuid matches is marked selected and all others are cleared, then the
     * adapter is notified once.
     */
    private fun updateItems(tile: TvProgrammeGenreTile) {
        genreAdapter.items.forEach { it.isSelected = (it.uuid == tile.uuid) }
        genreAdapter.notifyItemsChanged()
    }

    /**
     * The previous tile is found through the view's stored date position, not by scanning for
     * isSelected. Does nothing without a view.
     */
    private fun unselectLastSelectedItem() {
        view?.apply {
            val datePositionOrDefault = this.datePositionOrDefault
            dateAdapter.getItemAtPosition(datePositionOrDefault).also {
                it.isSelected = false
                dateAdapter.replaceItemAndNotifyAboutChange(it, datePositionOrDefault)
            }
        }
    }

    /**
     * If the tile is not found in the adapter, it is marked selected but neither replaced nor
     * stored as the date position.
     */
    private fun selectNewItem(tile: TvProgrammeDateTile) {
        tile.isSelected = true

        dateAdapter.getItemPosition(tile)?.also {
            dateAdapter.replaceItemAndNotifyAboutChange(tile, it)
            view?.setDatePosition(it)
        }
    }

    /**
     * Runs only when no tile is selected yet. It selects the first tile dated today and uses that
     * tile's position as the adapter index to notify.
     */
    private fun findAndSetInitDateItemSelected() {
        if (dateAdapter.items.firstOrNull { it.isSelected } == null) {
            dateAdapter.items.firstOrNull { it.date.isDateToday() }?.also {
                it.isSelected = true
                dateAdapter.notifyItemsAtPositionsChanged(arrayOf(it.position))
            }
        }
    }

    /**
     * The result is the interactor's preview code, compared in setActions with the PREVIEW_*
     * constants.
     */
    internal suspend fun shouldPreviewBeDisabled(programme: Programme): Int {
        val isChannelAdult = isChannelAdult(programme.channelUuid)
        return tvProgrammeInteractor.getProgrammePreviewState(programme, isChannelAdult)
    }

    /**
     * A null uuid, a failed channel lookup or a null isAdult all count as not adult.
     */
    private suspend fun isChannelAdult(channelUuid: String?): Boolean {
        return channelUuid?.let { tvProgrammeInteractor.getChannel(it).getOrNull()?.isAdult ?: false } ?: false
    }

    /**
     * The "All" tile is created already selected, so the genre strip starts with it highlighted.
     */
    internal fun addGenreAllToFirstPosition(list: MutableList<TvProgrammeGenreTile>) =
        list.add(TvProgrammeGenreTile.from(GENRE_ALL_POSITION, CATEGORY_ALL_ID, getString(StringKey.EPG_GENRE_ALL), true))

    /**
     * Each genre's order becomes the tile position used for sorting, and a null name becomes an
     * empty label.
     */
    internal fun makeGenresTile(genres: List<Genre>) =
        genres.map { genre ->
            TvProgrammeGenreTile.from(genre.order, genre.id, genre.name.orEmpty())
        }

    /**
     * Running programme loads are cancelled before the base detach, so none of them reaches a
     * detached view.
     */
    override fun onViewWillDetach() {
        programmesScope.stopCoroutines()
        super.onViewWillDetach()
    }

    companion object {
        /**
         * 7 days back plus 14 forward gives EPG_RANGE_LIMIT = 21, which is the last index of the
         * date strip.
         */
        private const val EPG_RANGE_LIMIT_BACK = 7
        private const val EPG_RANGE_LIMIT_FORWARD = 14
        private const val EPG_RANGE_LIMIT = EPG_RANGE_LIMIT_BACK + EPG_RANGE_LIMIT_FORWARD

        private const val PREVIEW_NOT_BLOCKED = 0
        private const val PREVIEW_BLOCKED_BY_PARENTAL_CONTROL = 1
        private const val PREVIEW_BLOCKED_BY_ADULT = 2

        private const val CATEGORY_ALL_ID = "CATEGORY_ALL_UUID"
        private const val GENRE_ALL_POSITION = 0
    }
}
