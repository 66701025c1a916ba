/*
 * Drives the live-TV player screen: it starts playback for the channel held by the view, puts a
 * PIN dialog in front of adult channels, and fills three side sections (channel EPG, now on other
 * channels, genres). Section placeholders are added in a fixed order by populateSectionsAdapter
 * and later swapped in place at positions 0, 1 and 2 once background loads finish through
 * runBlockOrShowError. The view's channelUuid and programmeUuid are the shared state most flows
 * read. Tap handlers, PIN checks and playback restarts update those fields before calling
 * startPlayback or reselecting lists. selectedGenreId and the adult-content setting filter the
 * other-channels list. Separate paths page the EPG by day with load-more tiles, toggle recordings
 * and favourites, reload details when a programme ends, and handle the end of playback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeType
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.extension.isNetflix
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.util.timer.Timer
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerNavigator
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.tile.SelectableProgrammeSectionTile
import co.dalmelor.ott.vectra.tvusecase.player.tile.TvEpgProgrammeSectionTile
import co.dalmelor.ott.vectra.tvusecase.player.tile.TvGenreSectionTile
import co.dalmelor.ott.vectra.tvusecase.player.view.TvLivePlayerView
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Also serves as the navigation helper for programme tile taps and as the error description
 * builder used by the not-available and blocked dialogs further down.
 */
class TvLivePlayerPresenter : TvPlayerPresenter<TvLivePlayerView>(),
    ProgrammeInteractionNavigationHelper<TvPlayerNavigator>, ErrorDialogDescriptionBuilder {

    /**
     * The interactor itself, as TvPlayerInteractor extends all three interfaces.
     */
    override val channelProvider: ChannelProvider
        get() = interactor
    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor
    override val adultContentProvider: AdultContentProvider
        get() = interactor

    /**
     * The three event-log values are read straight from the view, so they are null whenever no
     * view is attached.
     */
    override fun getTitleForEventLog(): String? = view?.channelTitle
    override fun getSubUuidForEventLog(): String? = view?.programmeUuid
    override fun getSubTitleForEventLog(): String? = view?.title

    /**
     * Reports a unicast session when no view is attached.
     */
    override fun isMulticastSession(): Boolean = view?.isMulticastSession ?: false

    /**
     * Built with the presenter's coroutineContext as its argument, and then passed on to the
     * more-options interactor below.
     */
    private val downloader: MoreOptionsDownloader by instance(
        tag = "TV_MORE_OPTIONS_DOWNLOADER",
        arg = coroutineContext
    )

    /**
     * getSections, which feeds the now-on-other-channels list, is reached through this interactor.
     */
    private val moreOptionsInteractor: MoreOptionsInteractor by instance(
        arg = downloader
    )

    /**
     * Fires when the current programme ends so its details can be reloaded; see
     * setupProgrammeReloadTimer.
     */
    private val reloadTimer: Timer by instance()
    private val timeProvider: TimeProvider by instance()
    private val genreRepository: GenreRepository by di.instance()

    /**
     * A separate scope on the main dispatcher. This lets onProgrammeSelected cancel only pending
     * channel-EPG loads through stopCoroutines, leaving the presenter's other coroutines running.
     */
    private val channelEpgScope: BaseCoroutineScope =
        object : BaseCoroutineScope(DispatchersSingleton.mainDispatcher) {}

    /**
     * The EPG list and the other-channels list get separate but identical tap and long-press
     * handlers, since each factory call builds a new object.
     */
    private val tvEpgProgrammesListAdapter: TvEpgProgrammesListAdapter by instance(
        tag = "TV_EPG_PROGRAMMES_LIST_ADAPTER",
        arg = M2(
            createOnProgrammeTapAction(),
            createOnProgrammeLongPressAction()
        )
    )

    private val nowOnOtherChannelsAdapter: TvProgrammeListAdapter by instance(
        tag = "TV_PROGRAMME_LIST_ADAPTER",
        arg = M2(
            createOnProgrammeTapAction(),
            createOnProgrammeLongPressAction()
        )
    )

    /**
     * Resolved from DiProvider.di directly rather than through the presenter's own injector.
     */
    private val tvGenreListAdapter: TvProgrammeGenreListAdapter by DiProvider.di.instance(
        tag = "TV_PROGRAMME_GENRE_LIST_ADAPTER",
        arg = createOnGenreTapAction()
    )

    private val playCommandParametersBuilder: PlayCommandParametersBuilder by instance()

    /**
     * Genre filter applied by getSections and updateSections. Null means applyGenreFilter keeps
     * every channel.
     */
    private var selectedGenreId: String? = null

    /**
     * A tap on the tile that is already selected is ignored, so reselecting the same genre never
     * reloads the list.
     */
    private fun createOnGenreTapAction(): OnTvProgrammeGenreTapAction = object : OnTvProgrammeGenreTapAction {
        override fun onTap(tile: TvProgrammeGenreTile) {
            if (!tile.isSelected) {
                selectedGenreId = tile.uuid
                updateItems(tile)
                updateSections()
            }
        }
    }

    /**
     * Keeps a single selection: every tile is reset and only tiles whose uuid equals the tapped
     * one stay flagged. The adapter is then notified once.
     */
    private fun updateItems(tile: TvProgrammeGenreTile) {
        tvGenreListAdapter.items.forEach { item ->
            item.isSelected = (item.uuid == tile.uuid)
        }
        tvGenreListAdapter.notifyItemsChanged()
    }

    /**
     * The sections load first, and then the view callbacks are installed. Tap handling through the
     * view is routed to manageProgrammeTapAction with the flag the view supplies.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        downloadInitData()
        setupDpadCenterTapAction()
        setupOnControllerShowingAction()
        setupTutorial()
        view?.setManageProgrammeTapAction { tile, shouldOpenListDirectly ->
            manageProgrammeTapAction(tile, shouldOpenListDirectly)
        }
        setupEventLoggerActions()
    }

    private fun setupEventLoggerActions() {
        // Error code 3 is logged as a chunk download failure and code 4 logs nothing. Any other
        // code is logged as a generic multicast fallback.
        view?.setOnMulticastFallbackEventAction { UUID, errorCode ->
            when (errorCode) {
                SWITCH_TO_UNICAST_REASON_CHUNK_FAIL -> eventLoggerHelper.onChunkDownloadFailed(UUID)
                SWITCH_TO_UNICAST_REASON_CC_ERROR -> { /* nothing to be logged */ }
                else -> eventLoggerHelper.onMulticastFallback(UUID)
            }
        }
    }

    /**
     * Initial data is just the filtered other-channels section. The genre section and the EPG are
     * loaded elsewhere.
     */
    private fun downloadInitData() {
        updateSections()
    }

    private fun setupTutorial() {
        if (interactor.canShowTutorial()) {
            showTutorial()
        }
    }

    /**
     * Captures the view present at launch, so the 7000 ms delayed call goes to that same instance.
     * The coroutine runs in the presenter scope.
     */
    private fun showTutorial() {
        view?.let { view ->
            launch {
                delay(INIT_TUTORIAL_DELAY)
                view.showTutorial()
            }
        }
    }

    /**
     * Each time the on-screen controls appear, the list scrolls back to the playing channel and
     * that channel's EPG is reloaded.
     */
    private fun setupOnControllerShowingAction() {
        view?.setOnControllerShowingAction {
            selectCurrentChannelAndOngoingProgramme()
        }
    }

    /**
     * When the view reports neither uuid, the action runs at once. Otherwise the adult check needs
     * a suspending channel lookup. If the product is an adult channel and adult content is
     * disabled, the action is dropped with no message.
     */
    private fun setupDpadCenterTapAction() {
        view?.setOnDpadCenterTapAction { productUuid, programmeUuid, action ->
            if (productUuid == null && programmeUuid == null) {
                action.invoke()
            } else {
                launch {
                    val isAdultLocked = productUuid != null &&
                        isChannelAdult(productUuid) &&
                        !interactor.isAdultContentEnabled()

                    if (!isAdultLocked) {
                        action.invoke()
                    }
                }
            }
        }
    }

    /**
     * Tiles whose type is not NORMAL are load-more tiles. They are checked first so they page the
     * EPG and never start playback. The deep-link branch comes before normal playback, and every
     * tap is logged whichever branch ran.
     */
    private fun createOnProgrammeTapAction(): OnProgrammeTapAction = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            when {
                tile.type != ProgrammeType.NORMAL -> manageLoadMoreItemsTapAction(tile)
                tile.deepLink.isNetflix() -> setNetflixPlaybackDataAndStopVideoSession(tile)
                else -> manageProgrammeTapAction(tile)
            }

            eventLoggerHelper.logOnSelectProgrammeTile(tile)
        }
    }

    /**
     * The uuids are stored before the session stops, so the layout shown from the stop callback
     * refers to the tapped tile. A tile without a channel keeps the current channelUuid.
     */
    private fun setNetflixPlaybackDataAndStopVideoSession(tile: ProgrammeTile) {
        view?.programmeUuid = tile.uuid

        tile.channelUuid?.let { channelUuid ->
            view?.channelUuid = channelUuid
        }

        stopVideoSession {
            view?.showNetflixPlayerLayout()
        }
    }

    /**
     * Does nothing when there is no view or navigator. The navigator decides what a long press
     * opens.
     */
    private fun createOnProgrammeLongPressAction(): OnProgrammeLongPressAction = object : OnProgrammeLongPressAction {
        override fun onLongPress(tile: ProgrammeTile) {
            launch {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * The navigator decides whether the tile is blocked (first callback shows the error) or
     * playable (last callback starts playback). The false argument is passed through unchanged.
     */
    private fun manageProgrammeTapAction(tile: ProgrammeTile, shouldOpenListDirectly: Boolean = false) {
        view?.hideNetflixBackground()

        launch {
            view?.let { view ->
                view.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileTapAction(
                        tile,
                        { description -> view.displayBlockedProgrammeError(description) },
                        false,
                        { manageStartPlayback(tile, shouldOpenListDirectly) }
                    )
                }
            }
        }
    }

    /**
     * Adult channels need a PIN unless adult content is already enabled. A tile without a channel
     * skips the check and changes programme directly.
     */
    private fun manageStartPlayback(tile: ProgrammeTile, shouldOpenListDirectly: Boolean) {
        launch {
            val channelUuid = tile.channelUuid
            if (channelUuid != null && isChannelAdult(channelUuid) && !interactor.isAdultContentEnabled()) {
                startPlaybackWithPin(channelUuid, tile, shouldOpenListDirectly)
            } else {
                changeProgrammeAction(channelUuid, tile, shouldOpenListDirectly)
            }
        }
    }

    /**
     * The view's uuids are updated first because selectCurrentChannelAndOngoingProgramme and
     * startPlayback both read view.channelUuid.
     */
    private fun changeProgrammeAction(channelUuid: String?, tile: ProgrammeTile, shouldOpenListDirectly: Boolean) {
        view?.let { view ->
            view.channelUuid = channelUuid
            view.programmeUuid = tile.uuid
        }

        manageItemSelectionAndRefresh(tile)
        selectCurrentChannelAndOngoingProgramme()

        startPlayback()
        setupTutorial()

        if (shouldOpenListDirectly) {
            view?.showCenterChannelList()
        }
    }

    /**
     * Used once a PIN has been accepted while adult content was still disabled. Enabling it
     * changes the adult filter, so the whole other-channels section is rebuilt through
     * updateSections instead of only moving the selection in the existing list.
     */
    private fun changeProgrammeActionWithRefresh(
        channelUuid: String?,
        programmeUuid: String?,
        shouldOpenListDirectly: Boolean
    ) {
        view?.run {
            this.channelUuid = channelUuid
            this.programmeUuid = programmeUuid
        }

        interactor.setAdultContentEnabled()
        interactor.triggerRefresh()
        updateSections()

        startPlayback()
        setupTutorial()

        if (shouldOpenListDirectly) {
            view?.showCenterChannelList()
        }
    }

    /**
     * Moves the "watched now" flag from the old tile to the new one, then notifies the adapter
     * once for both changes.
     */
    private fun manageItemSelectionAndRefresh(item: ProgrammeTile) {
        unselectLastItemIfAble()
        selectNewItemIfAble(item)

        nowOnOtherChannelsAdapter.notifyItemsChanged()
    }

    /**
     * Only the first flagged tile is cleared. This relies on at most one tile carrying
     * isWatchedNow.
     */
    private fun unselectLastItemIfAble() {
        val lastWatchedProgramme = nowOnOtherChannelsAdapter.items
            .firstOrNull { it.isWatchedNow }

        lastWatchedProgramme?.isWatchedNow = false
    }

    /**
     * A tile with no channel, or whose channel is unavailable, leaves no tile flagged after the
     * previous one was cleared.
     */
    private fun selectNewItemIfAble(item: ProgrammeTile) {
        item.channelUuid?.let { channelUuid ->
            val itemToSelect = nowOnOtherChannelsAdapter.items
                .firstOrNull { it.channelUuid == channelUuid }

            if (itemToSelect?.isChannelAvailable == true) {
                itemToSelect.isWatchedNow = true
            }
        }
    }

    /**
     * Finds the tile for the playing channel, scrolls the list to it when the adapter knows its
     * position, and starts the debounced EPG load for it. Nothing happens if the channel is not in
     * the filtered list.
     */
    private fun selectCurrentChannelAndOngoingProgramme() {
        view?.run {
            val channelToSelect = nowOnOtherChannelsAdapter.items
                .firstOrNull { it.channelUuid == channelUuid }

            channelToSelect?.let { programmeTile ->
                nowOnOtherChannelsAdapter.getItemPosition(programmeTile)?.let { position ->
                    setNowOnOtherChannelsSelectedPosition(position)
                }

                onProgrammeSelected(programmeTile)
            }
        }
    }

    /**
     * An empty PIN never reaches validation. It shows an error whose retry action reopens this
     * same dialog with the same channel and tile.
     */
    private fun startPlaybackWithPin(
        channelUuid: String?,
        tile: ProgrammeTile,
        shouldOpenListDirectly: Boolean = false
    ) {
        view?.showAdultPinDialog { inputPin ->
            inputPin.takeIf { it.isNotEmpty() }?.let { validatedPin ->
                validatePinAndHandleResult(
                    inputPin = validatedPin,
                    channelUuid = channelUuid,
                    tile = tile,
                    shouldOpenListDirectly = shouldOpenListDirectly
                )
            } ?: displayAdultErrorDialogWithAction(
                errorText = getString(StringKey.PIN_CANNOT_BE_EMPTY),
                channelUuid = channelUuid,
                tile = tile,
                shouldOpenListDirectly = shouldOpenListDirectly
            )
        }
    }

    /**
     * channelUuid and tile default to null for the initial-playback flow. On failure the message
     * comes from the throwable, with the invalid-PIN string as the fallback text.
     */
    private fun validatePinAndHandleResult(
        inputPin: String,
        channelUuid: String? = null,
        tile: ProgrammeTile? = null,
        shouldOpenListDirectly: Boolean
    ) {
        launch {
            val validationResult = interactor.isAdultPinValid(inputPin)
            validationResult
                .onSuccess {
                    handleValidatePinSuccessResult(channelUuid, tile, shouldOpenListDirectly)
                }
                .onFailure { throwable ->
                    displayAdultErrorDialogWithAction(
                        errorText = getErrorMessageText(throwable, getString(StringKey.APIERR_INVALID_PIN)),
                        channelUuid = channelUuid,
                        tile = tile,
                        shouldOpenListDirectly = shouldOpenListDirectly
                    )
                }
        }
    }

    /**
     * Three cases. A tile with adult content disabled takes the enable-and-refresh path. A tile
     * with adult content already enabled is a plain programme change. No tile means the
     * initial-playback flow.
     */
    private fun handleValidatePinSuccessResult(
        channelUuid: String?,
        tile: ProgrammeTile?,
        shouldOpenListDirectly: Boolean
    ) {
        view?.setInitAdultPinProvided()
        when {
            channelUuid != null && tile != null && !interactor.isAdultContentEnabled() -> {
                changeProgrammeActionWithRefresh(
                    channelUuid = channelUuid,
                    programmeUuid = tile.uuid,
                    shouldOpenListDirectly = shouldOpenListDirectly
                )
            }
            channelUuid != null && tile != null -> {
                changeProgrammeAction(
                    channelUuid = channelUuid,
                    tile = tile,
                    shouldOpenListDirectly = shouldOpenListDirectly
                )
            }
            else -> {
                // In the initial flow the adult setting and the sections are refreshed only once.
                // Playback then starts for the channel already in the view.
                if (!interactor.isAdultContentEnabled()) {
                    interactor.setAdultContentEnabled()
                    interactor.triggerRefresh()
                    updateSections()
                }

                setupTutorial()
                startPlayback()
            }
        }
    }

    /**
     * With no channel in the view, playback starts immediately. Otherwise the adult check decides
     * between the PIN dialog and direct playback.
     */
    override fun manageInitPlayback() {
        view?.channelUuid?.let { channelUuid ->
            launch {
                when (isChannelAdult(channelUuid)) {
                    true -> startInitPlaybackWithPin()
                    false -> {
                        view?.setInitAdultPinProvided()
                        startPlayback()
                    }
                }

                // The EPG for the channel is loaded after the branch whatever its outcome, because
                // startInitPlaybackWithPin only opens the dialog and returns.
                interactor.getChannel(channelUuid).getOrNull()?.let {
                    getEpgForChannel(it)
                }
            }
        } ?: startPlayback()
    }

    /**
     * Same empty-PIN handling as startPlaybackWithPin, but with no channel or tile, so success
     * takes the initial-playback branch of handleValidatePinSuccessResult.
     */
    private fun startInitPlaybackWithPin() {
        view?.showAdultPinDialog { inputPin ->
            inputPin.takeIf { it.isNotEmpty() }?.let { validatedPin ->
                validatePinAndHandleResult(inputPin = validatedPin, shouldOpenListDirectly = false)
            } ?: displayAdultErrorDialogWithAction(
                errorText = getString(StringKey.PIN_CANNOT_BE_EMPTY),
                shouldOpenListDirectly = false
            )
        }
    }

    /**
     * The retry action reopens the matching dialog. It uses the tile flow when both channel and
     * tile are known, and the initial-playback dialog otherwise.
     */
    private fun displayAdultErrorDialogWithAction(
        errorText: String,
        channelUuid: String? = null,
        tile: ProgrammeTile? = null,
        shouldOpenListDirectly: Boolean
    ) {
        view?.displayInvalidCaPinError(errorText) {
            if (channelUuid != null && tile != null) {
                startPlaybackWithPin(channelUuid, tile, shouldOpenListDirectly)
            } else {
                startInitPlaybackWithPin()
            }
        }
    }

    /**
     * A load-more tile without a channel is ignored, and a failed channel lookup is ignored with
     * no message. A PREVIOUS_DAY tile carries its day in since and a NEXT_DAY tile carries it in
     * till; that date becomes the day to fetch.
     */
    private fun manageLoadMoreItemsTapAction(tile: ProgrammeTile) {
        val channelUuid = tile.channelUuid ?: return

        launch {
            val channel = interactor.getChannel(channelUuid).getOrNull()

            when (tile.type) {
                ProgrammeType.PREVIOUS_DAY -> channel?.let {
                    getEpgForChannel(
                        channel = it,
                        type = ProgrammeType.PREVIOUS_DAY,
                        date = tile.since
                    )
                }

                ProgrammeType.NEXT_DAY -> channel?.let {
                    getEpgForChannel(
                        channel = it,
                        type = ProgrammeType.NEXT_DAY,
                        date = tile.till
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Placeholders are added in the order EPG, other channels, genres, matching the position
     * constants 0, 1 and 2 that later replacements target. The EPG title starts with an empty
     * channel name. Data loads only when a channel is known.
     */
    override fun populateSectionsAdapter() {
        productSectionsListAdapter.addItem(makeChannelEpgTile("").asSectionTile())
        productSectionsListAdapter.addItem(makeNowOnOtherChannelsTile().asSectionTile())
        productSectionsListAdapter.addItem(makeGenreTile().asSectionTile())
        productSectionsListAdapter.notifyItemsChanged()

        if (view?.channelUuid != null) {
            loadGenresSection()
            getSections()
        }
    }

    /**
     * Like updateSections, this pass applies the adult filter and then the genre filter.
     */
    private fun getSections() = launch {
        executeInBackgroundNoFreeze {
            moreOptionsInteractor.getSections().map { channelsAndProgrammes ->
                applyGenreFilter(
                    interactor.applyConfigAdultChannelsFilter(pairs = channelsAndProgrammes),
                    selectedGenreId
                )
            }
        }.runBlockOrShowError { channelAndProgrammePairs ->
            nowOnOtherChannelsAdapter.replaceItems(channelAndProgrammePairs.makeProgrammeTiles())
            showNowOnOtherChannelsSection(makeNowOnOtherChannelsTile())
            launch {
                setPlayedChannelPositionAsInitial()
            }
        }
    }

    /**
     * The "All" tile is always first, followed by one tile per genre from the repository. A failed
     * load is reported through runBlockOrShowError and leaves the placeholder in place.
     */
    private fun loadGenresSection() = launch {
        executeInBackgroundNoFreeze {
            genreRepository.getChannelGenres()
                .map { genres ->
                    buildList {
                        addGenreAllToFirstPosition()
                        addAll(makeGenresTile(genres))
                    }
                }
        }
            .runBlockOrShowError { genreTiles ->
                tvGenreListAdapter.replaceItems(genreTiles)
                showGenreSection(makeGenreTile())
            }
    }

    /**
     * The tile for the channel now playing is flagged isWatchedNow when it is built. Whether
     * preview is blocked depends on the programme and the channel's adult flag.
     */
    private fun List<ChannelAndProgrammePair>.makeProgrammeTiles() = map { channelProgrammes ->
        ProgrammeTile.from(
            programme = channelProgrammes.programme,
            channel = channelProgrammes.channel,
            isPreviewBlocked = interactor.isProgrammePreviewDisabled(
                programme = channelProgrammes.programme,
                isChannelAdult = channelProgrammes.channel.isAdult
            ),
            isWatchedNow = (channelProgrammes.channel.uuid == view?.channelUuid)
        )
    }

    /**
     * Each call builds a new tile with a new selection listener wrapping the shared adapter.
     */
    private fun makeNowOnOtherChannelsTile() = SelectableProgrammeSectionTile(
        title = view?.getString(StringKey.CHANNEL_DETAILS_LABEL_TAB_NOW_ON_OTHER_CHANNELS),
        adapter = nowOnOtherChannelsAdapter,
        onItemSelectedAction = createOnProgrammeSelectedListener()
    )

    private fun createOnProgrammeSelectedListener() = object : OnItemSelectedAction<ProgrammeTile> {
        override fun onItemSelected(item: ProgrammeTile) {
            onProgrammeSelected(item)
        }
    }

    /**
     * Debounces EPG loads while the user moves through the list. Each selection cancels the
     * previous pending load and waits 100 ms, so moving across five channels within 100 ms each
     * loads only the last one's EPG.
     */
    private fun onProgrammeSelected(item: ProgrammeTile) {
        val channelUuid = item.channelUuid ?: return

        channelEpgScope.stopCoroutines()
        channelEpgScope.launch {
            delay(CHANNEL_EPG_LOAD_DELAY_MS)
            // Errors from the channel lookup or from getEpgForChannel end up in the returned
            // Result and are not shown.
            executeInBackgroundNoFreeze {
                interactor.getChannel(channelUuid)
            }.mapCatching { channel ->
                channel?.let {
                    getEpgForChannel(channel = it)
                }
            }
        }
    }

    /**
     * The inner adapter is notified before its section tile is replaced at position 1, so the new
     * tile shows current items.
     */
    private fun showNowOnOtherChannelsSection(nowOnOtherChannelsTile: SelectableProgrammeSectionTile) {
        nowOnOtherChannelsAdapter.notifyItemsChanged()
        productSectionsListAdapter.replaceItemAndNotifyAboutChange(
            nowOnOtherChannelsTile.asSectionTile(),
            NOW_ON_OTHER_CHANNELS_SECTION_POSITION
        )
    }

    private fun showGenreSection(tvGenreSectionTile: TvGenreSectionTile) {
        tvGenreListAdapter.notifyItemsChanged()
        productSectionsListAdapter.replaceItemAndNotifyAboutChange(
            tvGenreSectionTile.asSectionTile(),
            GENRES_SECTION_POSITION
        )
    }

    /**
     * Defaults fetch today's programmes by server date. type decides how the result is merged with
     * the list already shown (see prepareProgrammes). The section title then names the channel.
     */
    private suspend fun getEpgForChannel(
        channel: Channel,
        type: ProgrammeType = ProgrammeType.NORMAL,
        date: Date = TimeProvider.getServerDate()
    ) {
        executeInBackgroundNoFreeze {
            interactor.getProgrammesForDateAndId(date, channel.uuid)
                .map { programmes ->
                    val programmeTiles = programmes.makeProgrammeTiles(channel)

                    prepareProgrammes(type, channel, date, programmeTiles)

                    makeChannelEpgTile(channel.title)
                }
        }.runBlockOrShowError { tvEpgProgrammeSectionTile ->
            showChannelEpgSection(tvEpgProgrammeSectionTile)
        }
    }

    /**
     * Unlike the other-channels tiles, these are not flagged isWatchedNow.
     */
    private fun List<Programme>.makeProgrammeTiles(channel: Channel) = map { programme ->
        ProgrammeTile.from(
            programme = programme,
            channel = channel,
            isPreviewBlocked = interactor.isProgrammePreviewDisabled(
                programme = programme,
                isChannelAdult = channel.isAdult
            )
        )
    }

    private suspend fun prepareProgrammes(
        type: ProgrammeType,
        channel: Channel,
        date: Date,
        programmeTiles: List<ProgrammeTile>
    ) {
        // The when covers all three ProgrammeType values, so every fetched day is merged.
        when (type) {
            ProgrammeType.NORMAL -> prepareProgrammesForTypeNormal(channel, programmeTiles)
            ProgrammeType.PREVIOUS_DAY -> prepareProgrammesForTypePrevious(channel, date, programmeTiles)
            ProgrammeType.NEXT_DAY -> prepareProgrammesForTypeNext(channel, date, programmeTiles)
        }
    }

    /**
     * Today's list is framed by a load-more tile for yesterday at the start and one for tomorrow
     * at the end. Both are marked as initial, so they get the yesterday and tomorrow labels, not
     * dates.
     */
    private suspend fun prepareProgrammesForTypeNormal(
        channel: Channel,
        programmeTiles: List<ProgrammeTile>
    ) {
        val programmesWithLoadMoreItems = addLoadMoreItemsToEpgList(
            channelUuid = channel.uuid,
            type = ProgrammeType.NORMAL,
            programmeList = programmeTiles,
            sinceDate = TimeProvider.getPreviousDayDate(TimeProvider.getServerDate()),
            tillDate = TimeProvider.getNextDayDate(TimeProvider.getServerDate())
        )

        replaceProgrammesAndSetPosition(programmesWithLoadMoreItems)
    }

    /**
     * The old list loses its leading load-more tile, and the new day's tiles go in front of it.
     * With 20 tiles loaded and a new load-more tile prepended, the initial position 20 is the last
     * tile of the newly loaded day.
     */
    private suspend fun prepareProgrammesForTypePrevious(
        channel: Channel,
        sinceDate: Date,
        loadedProgrammesList: List<ProgrammeTile>
    ) {
        val positionOfFirstLoadedItem = loadedProgrammesList.size
        val programmeList = tvEpgProgrammesListAdapter.items.removePrependedLoadMoreItem()

        val programmesWithLoadMoreItems = addLoadMoreItemsToEpgList(
            channelUuid = channel.uuid,
            type = ProgrammeType.PREVIOUS_DAY,
            programmeList = loadedProgrammesList.concatenateListsAndRemoveDuplicatedItems(programmeList),
            sinceDate = TimeProvider.getPreviousDayDate(sinceDate)
        )

        replaceProgrammesAndSetPosition(
            programmeList = programmesWithLoadMoreItems,
            currentProgrammePositionAsInitial = positionOfFirstLoadedItem
        )
    }

    /**
     * The old list loses its trailing load-more tile, and its remaining size becomes the initial
     * position. For example, 30 old tiles including the load-more tile give 29, the index of the
     * first appended tile unless a duplicate at the join was dropped.
     */
    private suspend fun prepareProgrammesForTypeNext(
        channel: Channel,
        tillDate: Date,
        loadedProgrammesList: List<ProgrammeTile>
    ) {
        val programmeList = tvEpgProgrammesListAdapter.items.removeAppendedLoadMoreItem()
        val positionOfLastCurrentItem = programmeList.size

        val programmesWithLoadMoreItems = addLoadMoreItemsToEpgList(
            channelUuid = channel.uuid,
            type = ProgrammeType.NEXT_DAY,
            programmeList = programmeList.concatenateListsAndRemoveDuplicatedItems(loadedProgrammesList),
            tillDate = TimeProvider.getNextDayDate(tillDate)
        )

        replaceProgrammesAndSetPosition(
            programmeList = programmesWithLoadMoreItems,
            currentProgrammePositionAsInitial = positionOfLastCurrentItem
        )
    }

    /**
     * Items are replaced before the position is set, so the index refers to the new list.
     */
    private suspend fun replaceProgrammesAndSetPosition(
        programmeList: List<ProgrammeTile>,
        currentProgrammePositionAsInitial: Int? = null
    ) {
        tvEpgProgrammesListAdapter.replaceItems(programmeList)
        setCurrentProgrammePositionAsInitial(programmeList, currentProgrammePositionAsInitial)
    }

    /**
     * An explicit position wins. Otherwise the first tile airing at server time is used, and
     * indexOfFirst gives -1 when none is airing. The value is passed to the view unchanged.
     */
    private suspend fun setCurrentProgrammePositionAsInitial(
        programmeTiles: List<ProgrammeTile>,
        currentProgrammePositionAsInitial: Int? = null
    ) {
        view?.apply {
            setChannelEpgInitialSelectedPosition(executeInBackgroundNoFreeze {
                currentProgrammePositionAsInitial?.let { positionAsInitial ->
                    positionAsInitial
                } ?: programmeTiles.indexOfFirst { programmeTile ->
                    programmeTile.isOngoingAtTime(TimeProvider.getServerDate())
                }
            })
        }
    }

    /**
     * The initial placeholder passes an empty channel title. Real titles arrive when
     * getEpgForChannel succeeds.
     */
    private fun makeChannelEpgTile(channelTitle: String?) = TvEpgProgrammeSectionTile(
        title = view?.getString(StringKey.PLAYER__CHANNEL_EPG_SECTION_TITLE) + " " + channelTitle,
        adapter = tvEpgProgrammesListAdapter
    )

    private fun makeGenreTile() = TvGenreSectionTile(
        title = view?.getString(StringKey.PLAYER__GENRES_SECTION_TITLE),
        adapter = tvGenreListAdapter
    )

    private fun showChannelEpgSection(tvEpgProgrammeSectionTile: TvEpgProgrammeSectionTile) {
        tvEpgProgrammesListAdapter.notifyItemsChanged()
        productSectionsListAdapter.replaceItemAndNotifyAboutChange(
            tvEpgProgrammeSectionTile.asSectionTile(),
            CHANNEL_EPG_SECTION_POSITION
        )
    }

    /**
     * Index of the playing channel in the filtered list, or -1 when it is not there.
     */
    private suspend fun setPlayedChannelPositionAsInitial() {
        view?.let {
            it.setNowOnOtherChannelsInitialSelectedPosition(executeInBackgroundNoFreeze {
                nowOnOtherChannelsAdapter.items.indexOfFirst { programmeTile ->
                    programmeTile.channelUuid == view?.channelUuid
                }
            })
        }
    }

    override fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    /**
     * Only section adapters of type TvProgrammeListAdapter get their live progress refreshed.
     */
    override fun onUpdateLiveProgrammeProgress() {
        productSectionsListAdapter
            .items
            .map { it.adapter }
            .filterIsInstance<TvProgrammeListAdapter>()
            .forEach { updateAdapterProgress(it) }
    }

    /**
     * The current selected position is saved as the initial one before the items are replaced.
     * This keeps the list from jumping back when it reloads, for example after a genre tap.
     */
    private fun updateSections() = launch {
        view?.let { view ->
            view.getNowOnOtherChannelsSelectedPosition()?.let {
                view.setNowOnOtherChannelsInitialSelectedPosition(it)
            }
        }

        executeInBackgroundNoFreeze {
            moreOptionsInteractor.getSections().map { channelsAndProgrammes ->
                val applyAdultFilter =
                    interactor.applyConfigAdultChannelsFilter(pairs = channelsAndProgrammes)

                applyGenreFilter(applyAdultFilter, selectedGenreId)
            }
        }
            .runBlockOrShowError { channelAndProgrammePairs ->
                nowOnOtherChannelsAdapter.replaceItems(channelAndProgrammePairs.makeProgrammeTiles())
                selectInitItemIfAble()
                showNowOnOtherChannelsSection(makeNowOnOtherChannelsTile())
            }
    }

    /**
     * Only a tile whose channel is available is flagged. A missing channelUuid or a missing tile
     * leaves nothing flagged.
     */
    private fun selectInitItemIfAble() {
        val channelUuid = view?.channelUuid ?: return
        val initSelectedItem = nowOnOtherChannelsAdapter.items.firstOrNull {
            it.channelUuid == channelUuid
        }

        if (initSelectedItem?.isChannelAvailable == true) {
            initSelectedItem.isWatchedNow = true
        }
    }

    /**
     * With a genre selected, a channel is kept only when one of its genres has that id. Channels
     * whose genres are null are dropped. With no genre selected, the list is returned unchanged.
     */
    private fun applyGenreFilter(
        channelAndProgrammePairs: List<ChannelAndProgrammePair>,
        selectedGenreId: String?
    ): List<ChannelAndProgrammePair> = selectedGenreId?.let { genreId ->
        channelAndProgrammePairs.filter {
            it.channel.genres?.any { item ->
                item.id == genreId
            } == true
        }
    } ?: channelAndProgrammePairs

    /**
     * The "All" tile is built at position 0 with a null id and starts selected.
     */
    private fun MutableList<TvProgrammeGenreTile>.addGenreAllToFirstPosition() = add(
        TvProgrammeGenreTile.from(
            GENRE_ALL_POSITION,
            null,
            getString(StringKey.EPG_GENRE_ALL),
            true
        )
    )

    /**
     * A genre without a name gets an empty label.
     */
    private fun makeGenresTile(genres: List<Genre>): List<TvProgrammeGenreTile> = genres.map { genre ->
        TvProgrammeGenreTile.from(
            genre.order,
            genre.id,
            genre.name ?: ""
        )
    }

    override fun onUpdateSections() {
        updateSections()
    }

    /**
     * A failed lookup clears the logo and shows the error. A successful lookup that returns no
     * channel leaves the logo as it was.
     */
    override fun getChannelDetails() {
        view?.channelUuid?.let { channelUuid ->
            launch {
                executeInBackgroundNoFreeze {
                    interactor.getChannel(channelUuid)
                }.fold(
                    onSuccess = { channel ->
                        channel?.let {
                            val channelTile = ChannelTile.from(it)
                            view?.setChannelLogoUrl(channelTile.logoUrl)
                        }
                    },
                    onFailure = {
                        view?.setChannelLogoUrl(null)

                        showError(it)
                    }
                )
            }
        }
    }

    override fun getProductUuid(): String? = view?.channelUuid

    /**
     * A non-empty programmeUuid loads that programme. A null or empty one falls back to the
     * programme now airing on the channel. Both paths check parental control after filling in the
     * details.
     */
    override fun getDataAndSetItsDetails() = launch {
        view?.programmeUuid?.takeIf {
            it.isNotEmpty()
        }?.let {
            val programmeResult = interactor.getProgramme(it)
            programmeResult.runBlockOrShowError { programme ->
                handleDetails(programme)
                handleProgrammeAvailability(programme)
            }
        } ?: getCurrentProgrammeAndSetItsDetails()
    }

    private suspend fun getCurrentProgrammeAndSetItsDetails() {
        view?.channelUuid?.let { channelUuid ->
            interactor.getCurrentProgramme(
                channelUuid = channelUuid
            ).runBlockOrShowError { programme ->
                handleDetails(programme)
                handleProgrammeAvailability(programme)
            }
        }
    }

    /**
     * A programme blocked by parental control clears playback and shows the blocked message
     * instead.
     */
    private fun handleProgrammeAvailability(programme: Programme) {
        if (interactor.isProgrammeBlockedByPc(programme.pcRating, programme.since)) {
            clearPlayback()

            showPlayerError(StringKey.PLAYER__BLOCKED_BY_PARENTAL_CONTROL)
        }
    }

    /**
     * Only a Programme gets slides and a reload timer. Any other data gets only the base handling.
     */
    override fun handleDetails(data: Any?) {
        super.handleDetails(data)

        when (data) {
            is Programme -> {
                data.getSlidesUrl()?.let { slidesUrl ->
                    view?.setLiveSlidesUrl(slidesUrl)
                }
                setupProgrammeReloadTimer(data.till)
            }
        }
    }

    /**
     * The delay is the programme's end minus local time in ms. For example, till 20:00:00 and now
     * 19:58:30 give 90000 ms. A value of zero or less starts no timer. When it fires, the current
     * programme is reloaded, and its handleDetails starts the next timer, so the chain follows the
     * schedule.
     */
    private fun setupProgrammeReloadTimer(till: Date) {
        reloadTimer.stop()
        val timerDifference = till.toUnit(TimeUnit.MILLISECOND) - timeProvider.getLocalDate().toUnit(TimeUnit.MILLISECOND)
        if (timerDifference > 0) {
            reloadTimer.start(timerDifference.toLong()) {
                reloadTimer.stop()
                launch {
                    getCurrentProgrammeAndSetItsDetails()
                }
            }
        }
    }

    /**
     * Without a channel the base behaviour applies. A failed channel lookup or a missing
     * programmeUuid leaves the button as it was. The tap action is installed at once, before the
     * launched checks finish.
     */
    override fun setupRecordingsButtonStatus() {
        view?.channelUuid?.let { channelUuid ->
            launch {
                val channel = interactor.getChannel(channelUuid).getOrNull() ?: return@launch

                if (!interactor.canRecord(channel)) {
                    view?.disableRecordingsButton()
                    return@launch
                }
                val programmeUuid = view?.programmeUuid ?: return@launch

                if (interactor.isRecorded(programmeUuid)) {
                    view?.setRecordedRecordingsButtonState()
                } else {
                    view?.enableRecordingsButton()
                }
            }

            view?.setOnRecordingsButtonTapAction {
                onRecordingsButtonClick()
            }
        } ?: super.setupRecordingsButtonStatus()
    }

    /**
     * A programme that is not recorded and whose channel can record is added. Any other case
     * reaches the removal branch, after which the button state follows canRecord.
     */
    private fun onRecordingsButtonClick() {
        val uuid = view?.programmeUuid ?: return
        view?.channelUuid?.let { channelUuid ->
            launch {
                if (interactor.isRecorded(uuid).not()) {
                    if (interactor.canRecord(interactor.getChannel(channelUuid).getOrNull())) {
                        interactor.addRecording(uuid).runBlockOrShowError {
                            view?.setRecordedRecordingsButtonState()
                        }
                        return@launch
                    }
                }

                val channel = interactor.getChannel(channelUuid).getOrNull() ?: return@launch
                interactor.removeRecording(uuid).runBlockOrShowError {
                    if (interactor.canRecord(channel)) {
                        view?.enableRecordingsButton()
                    } else {
                        view?.disableRecordingsButton()
                    }
                }
            }
        }
    }

    /**
     * Returns null when no channel is set. The programme uuid may be null. The recording flag is
     * always false here.
     */
    override suspend fun getPlayCommandParameters(): PlayCommandParameters? {
        return view?.channelUuid?.let {
            playCommandParametersBuilder.buildPlayCommandForChannelUuidAndProgrammeUuid(
                channelUuid = it,
                programmeUuid = view?.programmeUuid,
                isNpvr = false
            )
        }
    }

    /**
     * Works on a copy, so the caller's list is left untouched. NORMAL adds a load-more tile at
     * both ends. PREVIOUS_DAY and NEXT_DAY add one only at their own end, and only until the range
     * limit is reached.
     */
    private fun addLoadMoreItemsToEpgList(
        channelUuid: String?,
        type: ProgrammeType,
        programmeList: List<ProgrammeTile>,
        sinceDate: Date? = null,
        tillDate: Date? = null
    ): List<ProgrammeTile> = programmeList.toMutableList().apply {
        when (type) {
            ProgrammeType.NORMAL -> {
                prependLoadMoreItemsToEpgList(this, channelUuid, sinceDate, true)
                appendLoadMoreItemsToEpgList(this, channelUuid, tillDate, true)
            }
            ProgrammeType.PREVIOUS_DAY -> {
                if (isProgrammeRangeLimitNotReached(EPG_RANGE_LIMIT_BACK, sinceDate)) {
                    prependLoadMoreItemsToEpgList(this, channelUuid, sinceDate)
                }
            }
            ProgrammeType.NEXT_DAY -> {
                if (isProgrammeRangeLimitNotReached(EPG_RANGE_LIMIT_FORWARD, tillDate)) {
                    appendLoadMoreItemsToEpgList(this, channelUuid, tillDate)
                }
            }
        }
    }

    /**
     * Inserted at index 0. A null date falls back to a new Date(), and the label falls back to the
     * generic one.
     */
    private fun prependLoadMoreItemsToEpgList(
        list: MutableList<ProgrammeTile>,
        channelUuid: String?,
        previousDate: Date?,
        isInitPrepend: Boolean = false
    ) = list.add(
        FIRST_POSITION_IN_LIST_INDEX,
        createLoadMoreItem(
            channelUuid = channelUuid,
            type = ProgrammeType.PREVIOUS_DAY,
            title = buildDateTextForLoadMore(date = previousDate, isInitPrependDate = isInitPrepend),
            since = previousDate ?: Date()
        )
    )

    /**
     * Appended as the last tile, with the same null-date fallbacks as the prepend.
     */
    private fun appendLoadMoreItemsToEpgList(
        list: MutableList<ProgrammeTile>,
        channelUuid: String?,
        nextDate: Date?,
        isInitAppend: Boolean = false
    ) = list.add(
        createLoadMoreItem(
            channelUuid = channelUuid,
            type = ProgrammeType.NEXT_DAY,
            title = buildDateTextForLoadMore(date = nextDate, isInitAppendDate = isInitAppend),
            till = nextDate ?: Date()
        )
    )

    /**
     * Drops exactly one tile from the front. This relies on the load-more tile being there.
     */
    private fun List<ProgrammeTile>.removePrependedLoadMoreItem() = drop(NUM_OF_ITEMS_TO_REMOVE)

    /**
     * Drops exactly one tile from the end, with the same reliance on the load-more tile.
     */
    private fun List<ProgrammeTile>.removeAppendedLoadMoreItem() = dropLast(NUM_OF_ITEMS_TO_REMOVE)

    /**
     * A null date gives the generic label. The initial flags give the yesterday or tomorrow label.
     * Any other date is written into the dated label as a short date.
     */
    private fun buildDateTextForLoadMore(
        date: Date?,
        isInitPrependDate: Boolean = false,
        isInitAppendDate: Boolean = false
    ) = date?.let {
        when {
            isInitPrependDate -> getString(StringKey.PLAYER__LOAD_MORE_FOR_YESTERDAY)
            isInitAppendDate -> getString(StringKey.PLAYER__LOAD_MORE_FOR_TOMORROW)
            else -> StringFormatter.format(
                string = getString(StringKey.PLAYER__LOAD_MORE_FOR_DATE),
                arg = AtendeDateFormatter.encodeShortDate(it)
            )
        }
    } ?: getString(StringKey.PLAYER__LOAD_MORE_PROGRAMMES)

    private fun List<ProgrammeTile>.concatenateListsAndRemoveDuplicatedItems(
        secondList: List<ProgrammeTile>
    ): List<ProgrammeTile> {
        // an empty side has nothing to compare, so the lists are simply joined
        val lastItem = lastOrNull()
        val firstItemOfSecondList = secondList.firstOrNull()
        if (lastItem == null || firstItemOfSecondList == null) {
            return this + secondList
        }

        // When the tile at the join has the same since and till on both sides, the second list's
        // first tile is dropped. For example, a 23:30–00:30 programme returned for both days then
        // appears once.
        return when (lastItem.isItemsSinceAndTillDateTheSame(firstItemOfSecondList)) {
            true -> this + secondList.removePrependedLoadMoreItem()
            false -> this + secondList
        }
    }

    private fun ProgrammeTile.isItemsSinceAndTillDateTheSame(secondItem: ProgrammeTile) =
        isItemsSinceDateTheSame(secondItem) && isItemsTillDateTheSame(secondItem)

    /**
     * Two dates are equal when compareTo returns 0. The same applies to till below.
     */
    private fun ProgrammeTile.isItemsSinceDateTheSame(secondItem: ProgrammeTile): Boolean =
        since.compareTo(secondItem.since) == COMPARED_DATES_OUTPUT_EQUAL_VALUE

    private fun ProgrammeTile.isItemsTillDateTheSame(secondItem: ProgrammeTile): Boolean =
        till.compareTo(secondItem.till) == COMPARED_DATES_OUTPUT_EQUAL_VALUE

    /**
     * Stops paging only when the day count from calculateDaysBetweenDates against server date
     * exactly equals the limit: -7 going back, 14 going forward. A null date counts as reached.
     */
    private fun isProgrammeRangeLimitNotReached(rangeLimit: Int, date: Date?): Boolean =
        date != null && date.calculateDaysBetweenDates(TimeProvider.getServerDate()).toInt() != rangeLimit

    /**
     * The reload timer is stopped before detaching so it cannot fire without a view. The base
     * detach runs last.
     */
    override fun onViewWillDetach() {
        reloadTimer.stop()

        view?.closeChannelListsIfVisible()

        super.onViewWillDetach()
    }

    override fun setupPlayerButtons() {
        super.setupPlayerButtons()

        view?.setOnInfoButtonTapAction{
            onInfoButtonClick()
        }
    }

    /**
     * The state shown comes from the value the toggle returns.
     */
    override fun onFavouriteButtonClick() {

        getProductUuid()?.let { id ->
            launch {
                executeInBackgroundNoFreeze {
                    interactor.toggleFavouriteStateForChannel(id)
                }.runBlockOrShowError { isFavourite ->
                    handleIsFavouriteState(isFavourite)
                }
            }
        }
    }

    /**
     * Needs both the channel and the programme uuid. If either is missing, nothing opens.
     */
    private fun onInfoButtonClick() {
        view?.let { view ->
            val channelUuid = view.channelUuid ?: return
            val programmeUuid = view.programmeUuid ?: return
            view.navigator?.openMoreOptionsView(
                channelUuid = channelUuid,
                programmeUuid = programmeUuid,
            )
        }
    }

    /**
     * The dialog's action sends the user to the packets screen.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
            description = buildProgrammeNotAvailableDescription(channelTitle)
        ) {
            view?.navigator?.moveToPackets()
        }
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(
            description = buildProgrammeBlockedDescription(isBlockedByPc)
        )
    }

    /**
     * Asks the interactor to call playbackEndAction with RELOAD_TIME_FOR_MATERIAL_END (1000 ms).
     */
    override fun setDisplayControlsOnPlaybackEnding() {
        launch {
            interactor.startTimer({ playbackEndAction() }, RELOAD_TIME_FOR_MATERIAL_END)
        }
    }

    /**
     * At the end of the material with a catchup uuid, the timer stops and the next-material dialog
     * opens. Before the end and without a catchup uuid, any pending start-over action runs.
     */
    override fun playbackEndAction() {
        when (canPlayNextMaterial()) {
            true -> {
                interactor.stopTimer()
                if (view?.catchupUuid != null) showPlayingNext()
            }
            false -> {
                if (view?.catchupUuid == null) startOverAction?.invoke()
            }
        }
    }

    /**
     * The start-over action is armed before the dialog opens. Choosing an item in the dialog
     * disarms it and stops the timer.
     */
    private fun showPlayingNext() {
        view?.catchupUuid?.let { nextProgrammeUuid ->
            scheduleStartOverAction()

            view?.showNextMaterialDialog(
                programmeUuid = nextProgrammeUuid,
                programmeAction = { _, _ ->
                    startOverAction = null
                    interactor.stopTimer()
                }
            )
        }
    }

    /**
     * One-shot action. It clears itself after running, so a repeated end check cannot start over
     * twice.
     */
    private var startOverAction: (() -> Unit)? = null

    private fun scheduleStartOverAction() {
        startOverAction = {
            view?.startOver()
            view?.updateStartOverButton(isEnabled = false)
            interactor.stopTimer()
            startOverAction = null
        }
    }

    /**
     * True only when both values are positive and the position is within one unit of the duration.
     * For example, duration 3600 with position 3599 gives true, and 3598 gives false.
     */
    private fun canPlayNextMaterial(): Boolean {
        val currentPosition = view?.getPlaybackPosition() ?: return false
        val playbackDuration = view?.getPlaybackDuration() ?: return false

        return with(currentPosition) {
            playbackDuration > 0 && this > 0 && this >= playbackDuration - 1
        }
    }

    /**
     * A failed lookup or a missing channel counts as not adult.
     */
    private suspend fun isChannelAdult(channelUuid: String): Boolean {
        return interactor.getChannel(channelUuid).getOrNull()?.isAdult ?: false
    }

    /**
     * The title is reset first so a previous channel's title does not remain when the new
     * parameters carry none.
     */
    override fun storePlayParameters(parameters: PlayCommandParameters) {
        view?.channelTitle = null

        parameters.channelTitle?.let {
            view?.channelTitle = it
        }

        super.storePlayParameters(parameters)
    }

    companion object {
        /**
         * These three positions must match the order in which populateSectionsAdapter adds the
         * placeholders.
         */
        private const val NOW_ON_OTHER_CHANNELS_SECTION_POSITION = 1
        private const val CHANNEL_EPG_SECTION_POSITION = 0
        private const val GENRES_SECTION_POSITION = 2
        /**
         * Compared with calculateDaysBetweenDates in isProgrammeRangeLimitNotReached. Only an
         * exact match stops adding load-more tiles.
         */
        private const val EPG_RANGE_LIMIT_BACK = -7
        private const val EPG_RANGE_LIMIT_FORWARD = 14
        private const val COMPARED_DATES_OUTPUT_EQUAL_VALUE = 0
        private const val NUM_OF_ITEMS_TO_REMOVE = 1
        private const val FIRST_POSITION_IN_LIST_INDEX = 0
        private const val CHANNEL_EPG_LOAD_DELAY_MS = 100L
        private const val RELOAD_TIME_FOR_MATERIAL_END = 1000L
        private const val INIT_TUTORIAL_DELAY = 7000L
        private const val TUTORIAL_IMAGE_STEP_DELAY_MILLIS = 3000L
        /**
         * Fallback error codes from the view. Code 3 is logged as a chunk download failure and
         * code 4 is not logged.
         */
        private const val SWITCH_TO_UNICAST_REASON_CHUNK_FAIL = 3
        private const val SWITCH_TO_UNICAST_REASON_CC_ERROR = 4
        private const val GENRE_ALL_POSITION = 0
    }
}
