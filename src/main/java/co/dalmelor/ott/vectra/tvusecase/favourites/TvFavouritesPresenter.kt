/*
 * Presenter for the TV favourites screen. It builds a paged list of channel, programme, VOD and
 * banner sections and turns taps on those tiles into navigation. Dependencies come from Kodein,
 * and the interactor also serves as the channel, parental-control and adult-content provider.
 * While a view is attached the presenter is registered as a refresh observer, so each refresh
 * reruns the same download used on attach. The tile callbacks are built once, when the downloader
 * is first used, and reach the screen only through the current `view` and its navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.favourites

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.favourites.FavouritesInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.refreshService.RefreshObserver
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
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.favourites.TvFavouritesSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * The interfaces it implements supply the navigation helpers, section downloading, promotion
 * prices, error texts and refresh callbacks; the overrides below only provide their dependencies
 * and screen-specific actions.
 */
class TvFavouritesPresenter :
        BasePresenter<TvFavouritesView>(),
        TvFavouritesSectionsWidget,
        ChannelInteractionNavigationHelper<TvFavouritesNavigator>,
        ProgrammeInteractionNavigationHelper<TvFavouritesNavigator>,
        LibConfigProject,
        PromotionsHelper,
        BannerTapActionNavigationHelper<TvFavouritesNavigator>,
        ErrorDialogDescriptionBuilder,
        RefreshObserver {


    /**
     * Resolved from the global `DiProvider` container, whereas the holder and downloader below are
     * looked up by string tag.
     */
    override val interactor: FavouritesInteractor by DiProvider.di.instance()
    override val sectionsHolder: SectionsListHolder by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")
    /**
     * Built lazily, so `view` and the callbacks are read at first access rather than when the
     * presenter is constructed; whatever `view` is at that moment stays captured as the string key
     * provider for the lifetime of this instance.
     */
    override val sectionsDownloader: SectionsDownloader by lazy {
        // The tagged binding takes its bind parameters as an argument, and the action objects
        // passed here are the only route from section tiles back into this presenter.
        val sectionsDownloader: SectionsDownloader by instance(tag = "TV_FAVOURITE_SECTIONS_DOWNLOADER", arg = TvFavouritesSectionsBindParameters(
                stringKeyProvider = view, sectionsBuilderParameters = TvFavouriteSectionsBuilderParameters(
                onChannelAction = OnChannelInteraction(
                        onChannelTapAction = createOnChannelTapAction(),
                        onChannelLongPressAction = createOnChannelLongPressAction(),
                        onChannelFocusChangeAction = createOnChannelFocusChangeAction()
                ),
                onProgrammeAction = OnProgrammeInteraction(
                        onProgrammeTapAction = createOnProgrammeTapAction(),
                        onProgrammeLongPressAction = createOnProgrammeLongPressAction()
                ),
                onVodAction = OnVodInteraction(
                        onVodTapAction = createOnVodTapAction(),
                        onVodLongPressAction = createOnVodLongPressAction(),
                        promotionPricesProvider = promotion
                ),
                onBannerTapAction = createOnBannerTapAction(),
                coroutineScope = this
        ))
        )
        sectionsDownloader
    }

    /**
     * A getter, not a stored value, so the sections code always sees the current view and gets
     * null once it is gone.
     */
    override val sectionsView: TvFavouritesView? get() = view


    /**
     * The one interactor instance backs all three provider properties, so they share its state.
     */
    override val parentalControlProvider: ParentalControlRatingProvider get() = interactor
    override val adultContentProvider: AdultContentProvider get() = interactor

    override val channelProvider: ChannelProvider get() = interactor
    /**
     * Registration here is paired with unregistration in `onViewWillDetach`, so refresh callbacks
     * arrive only while a view is attached.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        interactor.registerRefreshObserver(this)
        downloadAllSections()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        // The background is cleared both when the screen resumes and when it pauses; on pause this
        // happens before the base class runs.
        view?.clearBackground()
    }

    override fun afterViewPaused() {
        view?.clearBackground()
        super.afterViewPaused()
    }

    private fun downloadAllSections() {
        // Runs the load under the base loading helper: first the initial data, then, inside its
        // callback, the sections. The callback's result is not used.
        launchWithLoading {
            downloadInitialData { initialDataResult ->
                launch {
                    // Downloads the first five sections up front, then the rest, and only then
                    // checks the adapter's items, so the content-presence check sees the full
                    // list.
                    downloadAllSectionsWithInitialPreloadAndEndAction(INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD)
                    handleContentPresence(items = sectionsHolder.listAdapter.items)
                }
            }
        }
    }

    private fun createOnVodTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            // For example, a SEASON tile with a parentUuid opens that parent series; a SEASON tile
            // without one does nothing. A SERIES tile opens its own uuid, and MOVIE and every
            // other type open VOD details.
            when (tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                VodType.SEASON -> {
                    tile.parentUuid?.let { view?.navigator?.moveToSeriesDetails(it) }
                }
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }
    }

    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            // Navigation runs only through the connectivity guard; if the view or navigator is
            // null by the time the block runs, the tap is dropped without error.
            launchOnConnectedOrError {
                (view?.navigator ?: return@launchOnConnectedOrError).navigateProgrammeTileTapAction(
                        tile = tile
                )
            }
        }
    }

    private fun createOnProgrammeLongPressAction() = object : OnProgrammeLongPressAction {
        override fun onLongPress(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                (view?.navigator ?: return@launchOnConnectedOrError).navigateProgrammeTileLongPressAction(
                        tile = tile
                )
            }
        }
    }

    private fun createOnVodLongPressAction() = object : OnVodLongPressAction {
        // Long presses on VOD tiles are deliberately ignored.
        override fun onLongPress(tile: VodTile) = Unit
    }

    private fun createOnChannelTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            // The channel's current programme is fetched before navigating and is null when that
            // lookup fails.
            launchOnConnectedOrError {
                (view?.navigator ?: return@launchOnConnectedOrError).navigateChannelTapAction(
                        tile = tile,
                        currentProgramme = getCurrentProgramme(tile.uuid)
                )
            }
        }
    }

    private fun createOnChannelLongPressAction() = object : OnChannelLongPressAction {
        override fun onLongPress(tile: ChannelTile) {
            launchOnConnectedOrError {
                (view?.navigator ?: return@launchOnConnectedOrError).navigateChannelLongPressAction(
                        tile = tile,
                        currentProgramme = getCurrentProgramme(tile.uuid)
                )
            }
        }
    }

    private fun createOnChannelFocusChangeAction() = object : OnChannelFocusChangeAction {
        // Focus changes on channel tiles trigger nothing on this screen.
        override fun onFocusChange(tile: ChannelTile, hasFocus: Boolean, adapter: ListAdapter<ChannelTile, *>) = Unit
    }

    private fun createOnBannerTapAction() = object : OnBannerTapAction {
        override fun onTap(tile: BannerTile) {
            (view?.navigator ?: return).moveToVodSortingVodListBasedOnTileUrl(
                    tile = tile
            )
        }
    }

    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        // The dialog's action leads to the packets screen, where the missing programme can be
        // obtained.
        view?.displayProgrammeNotAvailableError(
                description = buildProgrammeNotAvailableDescription(channelTitle),
                action = { view?.navigator?.moveToPackets() }
        )
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(
                description = buildProgrammeBlockedDescription(isBlockedByPc)
        )
    }

    /**
     * `getOrNull` turns a failed lookup into null instead of letting it propagate to the tap
     * handlers.
     */
    private suspend fun getCurrentProgramme(channelUuid: String) =
            interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()

    override fun onViewWillDetach() {
        // Unregistered before the base detach runs, mirroring the registration done after the base
        // attach.
        interactor.unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    companion object {
        /**
         * Number of sections preloaded before the remaining ones are fetched.
         */
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 5
    }

    override fun refreshContent() {
        // Reruns the whole initial-data and sections flow, including the loading state and the
        // content-presence check.
        downloadAllSections()
    }
}
