/*
 * Base presenter for TV screens that show a vertical list of paged content sections, such as rows
 * of channels, programmes, VOD titles, carousels, recordings and banners. On first use it builds
 * every tap, long-press and focus callback, bundles them with the label and view, and obtains a
 * sections downloader from the Kodein container. Each callback routes its tile to the view's
 * navigator and logs the selection. It registers for refresh events while the view is attached,
 * redraws live programme progress in the matching row adapters, and switches the screen background
 * between carousel artwork and a cleared state depending on which row is selected and focused.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.interactor.liveUpdate.LiveUpdateInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.extension.isSectionCarouselAtPosition
import co.dalmelor.ott.util.extension.isSectionUnderBanner
import co.dalmelor.ott.util.extension.toIntWithDefault
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.interaction.BannerTapActionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ChannelInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.home.model.CarouselInfoSectionTile
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsWidget
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.ProgrammeUpdater
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import io.github.aakira.napier.Napier

import org.kodein.di.instance

/**
 * The two generic parameters are tied together: the view must expose a navigator of NavigatorType,
 * and that navigator must handle section navigation, the recordings player and packets.
 */
abstract class BaseTvSectionsPresenter<ViewType, NavigatorType>
    : LiveEpgStateSourcePresenter<ViewType>(),
    TvSectionsWidget, PromotionsHelper, RefreshObserver, ErrorDialogDescriptionBuilder,
    ProgrammeUpdater,
    BannerTapActionNavigationHelper<NavigatorType>,
    ChannelInteractionNavigationHelper<NavigatorType>,
    ProgrammeInteractionNavigationHelper<NavigatorType>
    where ViewType : BaseTvSectionsView<NavigatorType>,
          ViewType : LiveEpgStateSourceView<NavigatorType>,
          NavigatorType : BaseSectionsNavigator,
          NavigatorType : CanNavigateToRecordingsPlayer,
          NavigatorType : CanNavigateToPackets {

    companion object {
        /**
         * Passed as the preload count when every section is downloaded.
         */
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 1
        /**
         * Fallback handed to toIntWithDefault when a MORE tile's uuid is turned into a genre id.
         */
        private const val DEFAULT_UUID_ID_VALUE = 0
    }

    /**
     * Injected once and reused as the channel, parental-control and adult-content provider below,
     * so all three calls reach the same interactor instance.
     */
    override val interactor: LiveUpdateInteractor by instance()

    override val channelProvider: ChannelProvider
        get() = interactor

    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor

    override val adultContentProvider: AdultContentProvider
        get() = interactor

    /**
     * Resolved by tag, so it shares whatever holder the container binds under that tag; its
     * listAdapter is read throughout this class.
     */
    override val sectionsHolder: SectionsListHolder by instance("TV_PRODUCT_SECTIONS_ADAPTER")

    /**
     * Built on first access, not at construction. Every create* factory is called exactly once
     * here, so subclass overrides of the open factories decide the actions for the presenter's
     * whole life. sectionsLabel and view are read at this moment too, so a subclass must have its
     * label ready before anything touches the downloader.
     */
    override val sectionsDownloader: SectionsDownloader by lazy {
        // The VOD tap and long-press factories are each called three times, giving the plain VOD
        // rows, VOD carousels and series carousels separate action objects. The programme carousel
        // and programme large rows each get their own tap and long-press objects from the same
        // carousel factories.
        val parameters = TvMainPageSectionsBindParameters(
            label = sectionsLabel,
            stringKeyProvider = view,
            sectionsBuilderParameters = TvMainPageSectionsBuilderParameters(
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
                onProgrammeCarouselAction = OnProgrammeCarouselInteraction(
                    onTapAction = createOnCarouselTapAction(),
                    onLongPressAction = createOnCarouselLongPressAction(),
                    onFocusChangeAction = createOnCarouselFocusChangeAction()
                ),
                onVodCarouselAction = OnVodCarouselInteraction(
                    onTapAction = createOnVodTapAction(),
                    onLongPressAction = createOnVodLongPressAction(),
                    onVodInfoFocusChangeAction = createOnVodInfoFocusChangeAction(),
                    promotionPricesProvider = promotion
                ),
                onSeriesCarouselInteraction = OnSeriesCarouselInteraction(
                    onTapAction = createOnVodTapAction(),
                    onLongPressAction = createOnVodLongPressAction(),
                    onSeriesInfoFocusChangeAction = createOnSeriesCarouselFocusChangeAction()
                ),
                onProgrammeLargeInteraction = OnProgrammeLargeInteraction(
                    onTapAction = createOnCarouselTapAction(),
                    onLongPressAction = createOnCarouselLongPressAction()
                ),
                onRecordingsAction = OnRecordingsInteraction(
                    onRecordingsTapAction = createOnRecordingsTapAction(),
                    onRecordingsLongPressAction = createOnRecordingsLongPressAction()
                ),
                onBannerTapAction = createOnBannerTapAction(),
                coroutineScope = this
            ),
        )
        // A local delegated property resolved through the tagged factory, with the parameters
        // built above passed as its argument.
        val lazySectionDownloader: SectionsDownloader by instance(
            tag = "TV_MAIN_PAGE_SECTIONS_DOWNLOADER",
            arg = parameters
        )
        // Reading the delegate here performs the container lookup and becomes the lazy value.
        lazySectionDownloader
    }

    /**
     * Unchecked cast of the current view to the concrete view type demanded by the widget
     * interface.
     */
    override val sectionsView: ViewType
        get() = view as ViewType

    /* Adapters */

    protected fun createVodInfoRowAdapter(): TvVodCarouselAdapter {
        // A detached view passes a null string provider instead of failing.
        val parameters = CarouselAdapterBindingParameters(
            stringFromStringKeyProvider = view,
            di = di,
            promotionPricesProvider = promotion
        )
        // Each call builds fresh binding parameters and resolves the adapter through the tagged
        // factory with them.
        val adapter: TvVodCarouselAdapter by instance(tag = "VOD_INFO_ROW_ADAPTER", arg = parameters)
        return adapter
    }

    /* Create actions */

    protected open fun createOnVodTapAction() = object : OnVodTapAction {
        // Picks the navigator call from the tile's VOD type. Every path also reaches the logging
        // call, even when no navigation happens.
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                // A season opens its parent series, not itself. Without a parentUuid nothing is
                // opened, but the tap is still logged.
                VodType.SEASON -> {
                    tile.parentUuid?.let { seriesUuid ->
                        view?.navigator?.moveToSeriesDetails(seriesUuid)
                    }
                }
                // A MORE tile opens a sortable list; its uuid is run through toIntWithDefault with
                // a fallback of 0 and turned back into a string to serve as the genre id.
                VodType.MORE -> {
                    view?.navigator?.moveToSortingVodList(
                        genreId = tile.uuid.toIntWithDefault(DEFAULT_UUID_ID_VALUE).toString(),
                        title = tile.title,
                        virtualSectionType = tile.virtualSectionType,
                        backgroundUrl = tile.allVodsBackgroundUrl
                    )
                }
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
            eventLoggerHelper.logOnSelectVodTile(tile)
        }
    }

    /**
     * Open factories such as this one let subclasses swap in their own behaviour; the default is a
     * separate action class.
     */
    protected open fun createOnVodLongPressAction(): OnVodLongPressAction = BaseTvSectionsPresenterVodLongPressAction()

    /**
     * Shared by the programme carousel and programme large rows in the downloader parameters.
     */
    protected open fun createOnCarouselTapAction(): OnProgrammeLargeTapAction = BaseTvSectionsPresenterCarouselTapAction()

    protected open fun createOnChannelTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            // The lookup and navigation run in a coroutine gated on connectivity, so the logging
            // call below runs as soon as the work is launched, not after navigation finishes.
            launchOnConnectedOrError {
                // A failed lookup becomes null through getOrNull, so the navigator may receive no
                // programme and must handle that case.
                val programme = getCurrentProgrammeForChannel(tile.uuid)
                view?.navigator?.let { navigator ->
                    navigator.navigateChannelTapAction(tile, programme) { channelTitle ->
                        displayProgrammeNotAvailableError(channelTitle)
                    }
                }
            }
            eventLoggerHelper.logOnSelectChannelTile(tile)
        }
    }

    protected open fun createOnChannelLongPressAction() = object : OnChannelLongPressAction {
        override fun onLongPress(tile: ChannelTile) {
            launchOnConnectedOrError {
                // Same null-on-failure lookup as the tap action; long presses are not logged.
                val programme = getCurrentProgrammeForChannel(tile.uuid)
                view?.navigator?.let { navigator ->
                    navigator.navigateChannelLongPressAction(tile, programme)
                }
            }
        }
    }

    private fun createOnChannelFocusChangeAction() = object : OnChannelFocusChangeAction {
        override fun onFocusChange(
            tile: ChannelTile,
            hasFocus: Boolean,
            adapter: ListAdapter<ChannelTile, *>
        ) {
            // Only gaining focus resets the background; losing focus leaves it unchanged.
            if (hasFocus) {
                view?.setBackgroundForNonCarouselRow()
            }
        }
    }

    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                // The navigator gets the tile, an unavailable-programme error callback, a fixed
                // false flag and a no-op callback.
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileTapAction(
                        tile,
                        { channelTitle -> displayProgrammeNotAvailableError(channelTitle) },
                        false,
                        {}
                    )
                }
            }
            eventLoggerHelper.logOnSelectProgrammeTile(tile)
        }
    }

    private fun createOnProgrammeLongPressAction() = object : OnProgrammeLongPressAction {
        override fun onLongPress(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                // Runs only when connected; unlike the tap, it is not logged.
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileLongPressAction(tile)
                }
            }
        }
    }

    private fun createOnRecordingsTapAction(): OnRecordingsTapAction = BaseTvSectionsPresenterRecordingsTapAction()

    private fun createOnRecordingsLongPressAction(): OnRecordingsLongPressAction = BaseTvSectionsPresenterRecordingsLongPressAction()

    protected open fun createOnVodInfoFocusChangeAction(): OnVodInfoFocusChangeAction = BaseTvSectionsPresenterVodInfoFocusChangeAction()

    private fun createOnCarouselLongPressAction(): OnProgrammeLargeLongPressAction = BaseTvSectionsPresenterCarouselLongPressAction()

    protected open fun createOnCarouselFocusChangeAction(): OnLargeFocusChangeAction = BaseTvSectionsPresenterCarouselFocusChangeAction()

    protected open fun createOnSeriesCarouselFocusChangeAction(): OnSeriesInfoFocusChangeAction = BaseTvSectionsPresenterSeriesCarouselFocusChangeAction()

    /**
     * The tile itself is passed on to choose the VOD list. The tap is logged even when there is no
     * view or navigator.
     */
    private fun createOnBannerTapAction() = object : OnBannerTapAction {
        override fun onTap(tile: BannerTile) {
            view?.navigator?.let {
                it.moveToVodSortingVodListBasedOnTileUrl(
                    tile = tile
                )
            }
            eventLoggerHelper.logOnSelectBannerTile(tile)
        }
    }

    /**
     * Live EPG state observers are kept by the interactor, not by the presenter;
     * removeStateObserver below forwards in the same way.
     */
    override fun addStateObserver(observer: LiveEpgStateObserver) =
        interactor.addStateObserver(observer)

    /* Lifecycle */

    override fun afterViewAttached() {
        // The background is cleared and loading is shown before the base class attaches, so the
        // first sections arrive on a neutral screen.
        view?.setBackgroundForNonCarouselRow()
        view?.showLoading()
        // Paired with the unregister in onViewWillDetach, so refresh callbacks reach this
        // presenter only while a view is attached.
        interactor.registerRefreshObserver(this)

        super.afterViewAttached()
    }

    override fun onViewWillDetach() {
        // Unregisters before the base detach work, so no refresh arrives while the view is being
        // torn down.
        interactor.unregisterRefreshObserver(this)

        super.onViewWillDetach()
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) =
        interactor.removeStateObserver(observer)

    /**
     * Walks the section rows once per adapter type and asks each matching adapter to refresh its
     * live progress. Rows whose adapter matches none of the three types are skipped.
     */
    override fun onUpdateLiveProgrammeProgress() {
        Napier.d(message = { "onUpdateLiveProgrammeProgress" })

        val adapter = sectionsHolder.listAdapter

        // TvProgrammeListAdapter
        adapter.items.mapNotNull { it.adapter as? TvProgrammeListAdapter }.forEach { tvAdapter ->
            updateAdapterProgress(tvAdapter)
        }

        // TvLargeListAdapter
        adapter.items.mapNotNull { it.adapter as? TvLargeListAdapter }.forEach { tvAdapter ->
            updateAdapterProgress(tvAdapter)
        }

        // TvProgrammeLargeListAdapter
        adapter.items.mapNotNull { it.adapter as? TvProgrammeLargeListAdapter }.forEach { tvAdapter ->
            updateAdapterProgress(tvAdapter)
        }
    }

    override fun onUpdateSections() {
        // The adapter is captured before launching, and the emptiness check runs on it once the
        // initial download's callback fires.
        val listAdapter = sectionsHolder.listAdapter
        launchOnConnectedOrSchedule {
            downloadInitialSections {
                // The banner refresh is skipped when the list is empty, so an empty reload
                // requests no focus.
                if (listAdapter.items.isNotEmpty()) {
                    refreshBannerSection()
                }
            }
        }
    }

    private fun refreshBannerSection() {
        // Focus is requested only when the first row is a carousel info section, meaning the
        // banner sits at the top.
        if (sectionsHolder.listAdapter.items.firstOrNull() as? CarouselInfoSectionTile != null) {
            view?.requestFocusOnView()
        }
    }

    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        // Runs TvSectionsWidget's own implementation explicitly, then lets the subclass add its
        // carousel info row for the same section.
        super<TvSectionsWidget>.addSectionToAdapter(section)
        addCarouselInfoRow(section)
    }

    protected fun downloadAllSections() {
        launchOnConnectedOrSchedule {
            // Initial data is loaded first; inside its callback every section is downloaded,
            // preloading INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD (1) section.
            downloadInitialData {
                downloadAllSectionsWithInitialPreloadAndEndAction(INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD)
                // Unlike onUpdateSections, this runs right after the download call returns,
                // without checking whether the list has items.
                refreshBannerSection()
            }
        }
    }

    /**
     * A refresh event reloads everything, the same as the explicit full download.
     */
    override fun refreshContent() = downloadAllSections()

    protected fun resetBackgroundIfNonCarouselRow() {
        view?.let {
            // The background is cleared only when the selected row is not a carousel; a carousel
            // row keeps its artwork.
            if (!sectionsHolder.isSectionCarouselAtPosition(it.getSelectedPosition()))
                it.setBackgroundForNonCarouselRow()
        }
    }

    /**
     * Default behaviour clears the background; subclasses may override it to paint a different
     * non-carousel background.
     */
    protected open fun ViewType.setBackgroundForNonCarouselRow() {
        clearBackground()
    }

    /**
     * Any failure in the interactor result is reduced to null for the callers.
     */
    private suspend fun getCurrentProgrammeForChannel(channelUuid: String): Programme? =
        interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()

    /**
     * The dialog action opens the packets screen. With no view attached the elvis turns the null
     * result into Unit, so the override still returns Unit.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) =
        view?.displayProgrammeNotAvailableError(buildProgrammeNotAvailableDescription(channelTitle)) {
            view?.navigator?.let { it.moveToPackets() }
        } ?: Unit

    /**
     * Same null-to-Unit handling as above; whether parental control caused the block only changes
     * the description text.
     */
    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) =
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
            ?: Unit

    /**
     * Uses the first cover image's URL; if there are no images or covers, null is passed to
     * setBackground.
     */
    protected fun setBackgroundForVod(tile: VodInfoTile, focused: Boolean = true) {
        if (canSetBackgroundForCarousel(focused)) {
            view?.setBackground(tile.images?.cover?.firstOrNull()?.url)
        }
    }

    /**
     * Requires a visible view (no view counts as not visible), plus either the section sitting
     * under the banner or a focused tile. For example, visible with focused=false and not under
     * the banner gives false, so the background stays unchanged.
     */
    private fun canSetBackgroundForCarousel(focused: Boolean): Boolean =
        (view?.isViewVisible() ?: false) && (sectionsHolder.isSectionUnderBanner() || focused)

    /* Abstract methods */

    abstract fun addCarouselInfoRow(section: SectionTile<*, *>)

    /**
     * Read once when sectionsDownloader is first built and passed as its label.
     */
    abstract val sectionsLabel: String

}
