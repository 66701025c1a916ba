/*
 * Drives a TV search screen: it builds one set of tap, long-press and focus callbacks for channel,
 * programme, VOD and banner tiles and hands them, with itself, to a sections downloader fetched
 * from Kodein at construction. Section lists are held in a shared SectionsListHolder, which each
 * search input empties and then refills through downloadListOfSections before notifying it of
 * changes. The query text is not stored here but read from and written to the attached view, so it
 * is lost when no view is attached. Channel and programme callbacks run in
 * launchOnConnectedOrError coroutines and route through the view's navigator, while VOD and banner
 * taps navigate directly.
 */
package co.dalmelor.ott.vectra.tvusecase.search

import co.dalmelor.ott.interactor.search.TvSearchInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.interaction.BannerTapActionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ChannelInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvFavouritesSectionsWidget
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.search.SearchInputProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.search.TvSearchSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

class TvSearchPresenter : BasePresenter<TvSearchView>(),
        TvFavouritesSectionsWidget,
        BannerTapActionNavigationHelper<TvSearchNavigator>,
        SearchInputProvider,
        ProgrammeInteractionNavigationHelper<TvSearchNavigator>,
        ChannelInteractionNavigationHelper<TvSearchNavigator>,
        ErrorDialogDescriptionBuilder {

    companion object {
        private const val NUMBER_OF_SECTIONS_TO_DOWNLOAD = 0
    }

    /**
     * Resolved lazily by the Kodein delegate; the same instance also backs the channel,
     * parental-control and adult-content provider properties below.
     */
    private val interactor: TvSearchInteractor by instance()

    override val sectionsHolder: SectionsListHolder by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")
    /**
     * Resolved eagerly while the presenter is constructed, so every create function runs once
     * here. The callbacks read the presenter's view property only when they fire, while the first
     * argument takes the value of view at construction.
     */
    override val sectionsDownloader: SectionsDownloader = direct.instance(
            tag = "TV_SEARCH_SECTIONS_DOWNLOADER",
            arg = TvSearchSectionsBindParameters(
                    view,
                    TvSearchSectionsBuilderParameters(
                            OnChannelInteraction(
                                    onChannelTapAction = createOnChannelTapAction(),
                                    onChannelLongPressAction = createOnChannelLongPressAction(),
                                    onChannelFocusChangeAction = createOnChannelFocusChangeAction()
                            ),
                            OnProgrammeInteraction(
                                    onProgrammeTapAction = createOnProgrammeTapAction(),
                                    onProgrammeLongPressAction = createOnProgrammeLongPressAction()
                            ),
                            OnVodInteraction(
                                    onVodTapAction = createOnVodTapAction(),
                                    onVodLongPressAction = createOnVodLongPressAction()
                            ),
                            createOnBannerTapAction(),
                            this
                    ),
                    this@TvSearchPresenter
            )
    )

    /**
     * The interactor serves as all three providers, so the section widget and this presenter query
     * the same object.
     */
    override val channelProvider: ChannelProvider
        get() = interactor
    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor
    override val adultContentProvider: AdultContentProvider
        get() = interactor

    /**
     * Chooses the details screen by VOD type. A SEASON tile opens its parent series, and does
     * nothing if parentUuid is null. Any type other than MOVIE, SERIES or SEASON falls back to the
     * plain VOD details screen.
     */
    private fun createOnVodTapAction(): OnVodTapAction {
        return object : OnVodTapAction {
            override fun onTap(tile: VodTile) {
                when (tile.type) {
                    VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                    VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                    VodType.SEASON -> {
                        tile.parentUuid?.let {
                            view?.navigator?.moveToSeriesDetails(it)
                        }
                    }
                    else -> view?.navigator?.moveToVodDetails(tile.uuid)
                }
            }
        }
    }

    private fun createOnVodLongPressAction(): OnVodLongPressAction {
        return object : OnVodLongPressAction {
            override fun onLongPress(tile: VodTile) {
                //nothing
            }
        }
    }

    /**
     * Exposes the current view, or null while detached, to the favourites sections widget.
     */
    override val sectionsView: TvSearchView?
        get() = view

    /**
     * The programme lookup is a suspend call, so it runs inside the coroutine. The tap quietly
     * ends if the view or its navigator is gone when the coroutine starts.
     */
    private fun createOnChannelTapAction(): OnChannelTapAction {
        return object : OnChannelTapAction {
            override fun onTap(tile: ChannelTile) {
                launchOnConnectedOrError {
                    val currentView = view ?: return@launchOnConnectedOrError
                    val currentNavigator = currentView.navigator ?: return@launchOnConnectedOrError
                    // May be null when the lookup fails; the navigator receives it as is.
                    val currentProgramme = getCurrentProgramme(tile.uuid)

                    currentNavigator.navigateChannelTapAction(tile, currentProgramme)

                }
            }
        }
    }

    /**
     * Mirrors the tap action, including the programme lookup, but routes to the long-press
     * navigation.
     */
    private fun createOnChannelLongPressAction(): OnChannelLongPressAction {
        return object : OnChannelLongPressAction {
            override fun onLongPress(tile: ChannelTile) {
                launchOnConnectedOrError {
                    val currentView = view ?: return@launchOnConnectedOrError
                    val currentNavigator = currentView.navigator ?: return@launchOnConnectedOrError
                    val currentProgramme = getCurrentProgramme(tile.uuid)

                    currentNavigator.navigateChannelLongPressAction(tile, currentProgramme)
                }
            }
        }
    }

    private fun createOnChannelFocusChangeAction(): OnChannelFocusChangeAction {
        return object : OnChannelFocusChangeAction {
            override fun onFocusChange(tile: ChannelTile, hasFocus: Boolean, adapter: ListAdapter<ChannelTile, *>) {
            }
        }
    }

    /**
     * The view's launchExternalService is passed as a bound reference, so the navigator can hand
     * off to an external service through the view captured when the coroutine started.
     */
    private fun createOnProgrammeTapAction(): OnProgrammeTapAction {
        return object : OnProgrammeTapAction {
            override fun onTap(tile: ProgrammeTile) {
                launchOnConnectedOrError {
                    val currentView = view ?: return@launchOnConnectedOrError
                    val currentNavigator = currentView.navigator ?: return@launchOnConnectedOrError
                    currentNavigator.navigateProgrammeTileTapAction(
                            tile = tile,
                            externalNavigation = currentView::launchExternalService
                    )
                }
            }
        }
    }

    private fun createOnProgrammeLongPressAction(): OnProgrammeLongPressAction {
        return object : OnProgrammeLongPressAction {
            override fun onLongPress(tile: ProgrammeTile) {
                launchOnConnectedOrError {
                    val currentView = view ?: return@launchOnConnectedOrError
                    val currentNavigator = currentView.navigator ?: return@launchOnConnectedOrError
                    currentNavigator.navigateProgrammeTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * Runs without a coroutine or connectivity check and does nothing when no view or navigator is
     * attached.
     */
    private fun createOnBannerTapAction(): OnBannerTapAction {
        return object : OnBannerTapAction {
            override fun onTap(tile: BannerTile) {
                view?.navigator?.moveToVodSortingVodListBasedOnTileUrl(tile)
            }
        }
    }

    /**
     * Starts the initial download in a separate coroutine so that attaching the view does not wait
     * for it.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        launch {
            downloadInitialData()
        }
    }

    /**
     * The background is cleared on every resume, not only on the first one.
     */
    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.clearBackground()
    }

    /**
     * Cancels running work first, so an earlier query's download cannot add sections after the
     * list has been cleared for this query. The input is then written into the view before the new
     * download starts.
     */
    fun onSearchInput(searchInput: String) {
        stopCoroutines()
        this.searchInput = searchInput
        launchWithLoading {
            clearSearchResults()
            // The count comes from NUMBER_OF_SECTIONS_TO_DOWNLOAD and is the same for every query.
            downloadListOfSections(NUMBER_OF_SECTIONS_TO_DOWNLOAD)
            // Called only after the download finishes, so the list is redrawn once per query.
            sectionsHolder.notifyItemsChanged()
        }
    }

    private fun clearSearchResults() {
        sectionsHolder.clear()
    }

    /**
     * Gives an empty string when no view is attached; a value set then is dropped.
     */
    override var searchInput: String
        get() = view?.searchInput ?: ""
        set(input) {
            view?.searchInput = input
        }

    /**
     * The retry action reads view again when it fires, so it does nothing if the view has detached
     * by then.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
                description = buildProgrammeNotAvailableDescription(channelTitle),
                action = {
                    view?.navigator?.moveToPackets()
                }
        )
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(
                buildProgrammeBlockedDescription(isBlockedByPc)
        )
    }

    /**
     * getOrNull turns a failed lookup into null instead of an exception, so channel callbacks
     * still navigate without a programme.
     */
    suspend fun getCurrentProgramme(channelUuid: String): Programme? {
        return interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()
    }
}
