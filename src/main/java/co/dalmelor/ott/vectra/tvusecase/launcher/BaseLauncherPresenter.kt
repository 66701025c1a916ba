/*
 * Presenter for a launcher screen that shows a vertically paged list of content sections and
 * reacts to focus, taps and long presses on their tiles. When the view attaches it shows loading
 * and fetches user details, then initial data, then all sections. The section downloader is built
 * once, lazily, from a parameter object that bundles every tile callback this class creates, so
 * callbacks and downloader share one presenter instance. Callbacks and refresh hooks all work on
 * sectionsHolder.listAdapter: they update the banner row, swap the screen background, refresh live
 * progress and re-download sections. Registration with the interactor's refresh observers happens
 * on attach and is undone on detach.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.home.HomeInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.api.model.ProductImage
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.background.OnFocusChangeSectionBackgroundManager
import co.dalmelor.ott.util.extension.checkUpdate
import co.dalmelor.ott.util.extension.isSectionCarouselAtPosition
import co.dalmelor.ott.util.extension.isSectionUnderBanner
import co.dalmelor.ott.util.extension.updateBannerSection
import co.dalmelor.ott.util.sections.addCarouselSectionIfProgrammeInfo
import co.dalmelor.ott.util.sections.addCarouselSectionIfVodInfo
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.interaction.BannerTapActionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ChannelInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.NpvrRecordingInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeLargeInteractionNavigationHelper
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
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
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
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ProgrammeInfoSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.VodInfoSectionTile
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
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
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import io.github.aakira.napier.Napier
import org.kodein.di.instance

abstract class BaseLauncherPresenter<ViewType : BaseLauncherView> :
    LiveEpgStateSourcePresenter<ViewType>(), ProgrammeUpdater, TvSectionsWidget,
    RefreshablePresenter, ChannelInteractionNavigationHelper<LauncherNavigator>,
    ProgrammeInteractionNavigationHelper<LauncherNavigator>,
    ProgrammeLargeInteractionNavigationHelper<LauncherNavigator>,
    NpvrRecordingInteractionNavigationHelper<LauncherNavigator>,
    BannerTapActionNavigationHelper<LauncherNavigator>, ErrorDialogDescriptionBuilder,
    PromotionsHelper, RefreshObserver, OnFocusChangeSectionBackgroundManager {

    companion object {
        /**
         * The same value is used as the preload count in downloadAllSections and as
         * numberOfSectionsNeededToNotifyAdapter, so changing it changes both together.
         */
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 1
    }

    /**
     * Resolved through the class's own DI context with no tag, unlike interactor, which is taken
     * from DiProvider.di.
     */
    override val refresher: ContentRefresher by instance()

    /**
     * Its listAdapter is the top-level list of sections that banner updates, background checks,
     * progress refresh and onUpdateSections all read.
     */
    override val sectionsHolder: SectionsListHolder by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    /**
     * Lazy because the bind parameters capture sectionLabel and view at first access. The first
     * read must happen while a view is attached, since lazy caches the downloader and whatever
     * view value it captured for the presenter's lifetime.
     */
    override val sectionsDownloader: SectionsDownloader by lazy {
        // Each create call builds a new callback object. The VOD tap and long-press actions are
        // built separately for plain VOD rows, VOD carousels and series carousels. The carousel
        // tap and long-press actions are built for both programme carousels and large programme
        // rows.
        val sectionsDownloader: SectionsDownloader by instance(
            tag = "TV_MAIN_PAGE_SECTIONS_DOWNLOADER",
            arg = TvMainPageSectionsBindParameters(
                sectionLabel,
                view,
                TvMainPageSectionsBuilderParameters(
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
                        onVodLongPressAction = createOnVodLongPressAction(),
                        promotionPricesProvider = promotion
                    ),
                    OnProgrammeCarouselInteraction(
                        onTapAction = createOnCarouselTapAction(),
                        onLongPressAction = createOnCarouselLongPressAction(),
                        onFocusChangeAction = createOnCarouselFocusChangeAction()
                    ),
                    OnVodCarouselInteraction(
                        onTapAction = createOnVodTapAction(),
                        onLongPressAction = createOnVodLongPressAction(),
                        onVodInfoFocusChangeAction = createOnVodInfoFocusChangeAction(),
                        promotionPricesProvider = promotion
                    ),
                    OnSeriesCarouselInteraction(
                        onTapAction = createOnVodTapAction(),
                        onLongPressAction = createOnVodLongPressAction(),
                        onSeriesInfoFocusChangeAction = createOnSeriesCarouselFocusChangeAction()
                    ),
                    OnProgrammeLargeInteraction(
                        onTapAction = createOnCarouselTapAction(),
                        onLongPressAction = createOnCarouselLongPressAction()
                    ),
                    OnRecordingsInteraction(
                        onRecordingsTapAction = createOnRecordingsTapAction(),
                        onRecordingsLongPressAction = createOnRecordingsLongPressAction()
                    ),
                    onBannerTapAction = createOnBannerTapAction(),
                    coroutineScope = this
                )
            )
        )
        // Reading the delegated local here performs the tagged DI lookup with the argument above,
        // and lazy keeps the result.
        sectionsDownloader
    }

    /**
     * The three provider getters below return this same interactor, so HomeInteractor has to
     * implement all of those provider types.
     */
    override val interactor: HomeInteractor by DiProvider.di.instance()
    override val channelProvider: ChannelProvider get() = interactor
    override val parentalControlProvider: ParentalControlRatingProvider get() = interactor
    override val adultContentProvider: AdultContentProvider get() = interactor

    /**
     * Follows view, so it is null whenever no view is attached.
     */
    override val sectionsView: ViewType? get() = view

    /**
     * Read only once, when sectionsDownloader is first accessed, so later changes to the value do
     * not reach the downloader.
     */
    abstract val sectionLabel: String

    override val numberOfSectionsNeededToNotifyAdapter: Int
        get() = INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD

    /**
     * Used by addCarouselInfoRow for programme info sections, and obtained through the tagged DI
     * binding with no argument.
     */
    private fun createProgrammeInfoRowAdapter(): LargeInfoRowAdapter {
        val adapter: LargeInfoRowAdapter by instance(tag = "CAROUSEL_INFO_ROW_ADAPTER")
        return adapter
    }

    /**
     * Unlike the programme variant, this one needs binding parameters: the current view supplies
     * strings by key, and the shared promotion object supplies prices.
     */
    private fun createVodInfoRowAdapter(): TvVodCarouselAdapter {
        val adapter: TvVodCarouselAdapter by instance(
            tag = "VOD_INFO_ROW_ADAPTER",
            arg = CarouselAdapterBindingParameters(
                stringFromStringKeyProvider = view,
                di = di,
                promotionPricesProvider = promotion
            )
        )
        return adapter
    }

    /**
     * VodType picks the destination. MOVIE and any unlisted type open VOD details. SERIES opens
     * series details for the tile itself, and SEASON opens them for its parent. MORE opens a
     * sortable list with the tile's section type and background.
     */
    private fun createOnVodTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                // When a season has no parentUuid, nothing is navigated, but the selection is
                // still logged below.
                VodType.SEASON -> tile.parentUuid?.let { parentId ->
                    view?.navigator?.moveToSeriesDetails(parentId)
                }

                VodType.MORE -> {
                    view?.navigator?.moveToSortingVodList(
                        tile.uuid,
                        tile.title,
                        virtualSectionType = tile.virtualSectionType,
                        backgroundUrl = tile.allVodsBackgroundUrl
                    )
                }

                else -> {
                    view?.navigator?.moveToVodDetails(tile.uuid)
                }
            }
            // Runs after the when, whatever branch was taken and even when view or navigator is
            // null.
            eventLoggerHelper.logOnSelectVodTile(tile)
        }
    }

    /**
     * Only focus gain matters: the focused tile is copied into the banner section and its cover
     * becomes the background. On focus loss the previous background stays until another tile takes
     * focus.
     */
    private fun createOnVodInfoFocusChangeAction() = object : OnVodInfoFocusChangeAction {
        override fun onFocusChange(tile: VodInfoTile, hasFocus: Boolean, adapter: ListAdapter<VodInfoTile, *>) {
            if (hasFocus) {
                sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                setBackgroundForVod(tile)
            }
        }
    }

    /**
     * No-op shared by VOD rows, VOD carousels and series carousels, so long-pressing a VOD tile
     * does nothing.
     */
    private fun createOnVodLongPressAction() = object : OnVodLongPressAction {
        override fun onLongPress(tile: VodTile) = Unit
    }

    /**
     * Serves both programme carousels and large programme rows. The navigator gets an error lambda
     * that it can call with a channel title to show the not-available dialog.
     */
    private fun createOnCarouselTapAction() = object : OnProgrammeLargeTapAction {
        override fun onTap(tile: ProgrammeLargeTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeLargeTileTapAction(tile) { channelTitle ->
                        displayProgrammeNotAvailableError(channelTitle)
                    }
                }
            }
            // Outside the launchOnConnectedOrError block, so logging happens on the tap itself,
            // not as part of that block's work.
            eventLoggerHelper.logOnSelectProgrammeLargeTile(tile)
        }
    }

    /**
     * Same rule as the VOD info focus handler: on focus gain only, the banner is updated and the
     * hero background is managed through setBackgroundForProgramme.
     */
    private fun createOnCarouselFocusChangeAction() = object : OnLargeFocusChangeAction {
        override fun onFocusChange(
            tile: ProgrammeLargeTile,
            hasFocus: Boolean,
            adapter: ListAdapter<ProgrammeLargeTile, *>
        ) {
            if (hasFocus) {
                sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                setBackgroundForProgramme(tile)
            }
        }
    }

    private fun createOnCarouselLongPressAction() = object : OnProgrammeLargeLongPressAction {
        override fun onLongPress(tile: ProgrammeLargeTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeLargeTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * The block calls the suspending getCurrentProgrammeForChannel, so it runs as a coroutine
     * body. When the lookup fails, the navigator gets a null programme rather than an error.
     */
    private fun createOnChannelTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateChannelTapAction(tile, getCurrentProgrammeForChannel(tile.uuid)) { channelTitle ->
                        displayProgrammeNotAvailableError(channelTitle)
                    }
                }
            }
            eventLoggerHelper.logOnSelectChannelTile(tile)
        }
    }

    private fun createOnChannelLongPressAction() = object : OnChannelLongPressAction {
        override fun onLongPress(tile: ChannelTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateChannelLongPressAction(tile, getCurrentProgrammeForChannel(tile.uuid))
                }
            }
        }
    }

    private fun createOnChannelFocusChangeAction() = object : OnChannelFocusChangeAction {
        // Channels never set a background of their own, and focus loss is ignored.
        override fun onFocusChange(tile: ChannelTile, hasFocus: Boolean, adapter: ListAdapter<ChannelTile, *>) {
            // Remove background image on channel focus.
            if (hasFocus) {
                view?.clearBackground()
            }
        }
    }

    /**
     * Unlike the other tap actions, banner navigation is not wrapped in launchOnConnectedOrError;
     * it calls the navigator directly.
     */
    private fun createOnBannerTapAction() = object : OnBannerTapAction {
        override fun onTap(tile: BannerTile) {
            view?.navigator?.let { navigator ->
                navigator.moveToVodSortingVodListBasedOnTileUrl(tile)
            }
            eventLoggerHelper.logOnSelectBannerTile(tile)
        }
    }

    /**
     * Undoes afterViewAttached: the background is cleared and this presenter is removed from the
     * interactor's refresh observers that were registered there.
     */
    override fun onViewWillDetach() {
        view?.apply {
            clearBackground()
        }
        interactor.unregisterRefreshObserver(this@BaseLauncherPresenter)

        super.onViewWillDetach()
    }

    /**
     * The steps run in this order: super, then view setup, where loading is shown before the
     * download starts. The loading indicator is hidden only by the end action inside
     * downloadAllSections.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.apply {
            clearBackground()
            showLoading()
            showSideMenuView()
        }
        // Starts the user-details, initial-data and sections chain; it is the same path used by
        // refreshAction and refreshContent.
        downloadAllSections()
        // Registered after the download has been started, and removed again in onViewWillDetach.
        interactor.registerRefreshObserver(this@BaseLauncherPresenter)
        checkUpdate(
            view = view,
            navigator = view?.navigator,
            interactor = interactor,
        )
        // Rows are selected by position in the view, so the background is cleared whenever that
        // row is not a carousel.
        view?.setOnRowSelectedAction {
            // clear background if the selected row is not a carousel
            resetBackgroundIfNonCarouselRow()
        }
    }

    /**
     * The download is nested three deep. downloadInitialData runs only if getUserDetails succeeds
     * through suspendingRunBlockOrShowError, and the section download runs inside
     * downloadInitialData's block. As a result, stopLoading is reached only through the end action
     * at the bottom of this chain.
     */
    private fun downloadAllSections() {
        launchOnConnectedOrSchedule {
            interactor.getUserDetails().suspendingRunBlockOrShowError {
                downloadInitialData {
                    // Preloads INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD sections, which is 1, before
                    // the rest; the end action runs when the whole download finishes.
                    downloadAllSectionsWithInitialPreloadAndEndAction(INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD) {
                        stopLoading()
                    }
                }
            }
        }
    }

    /**
     * Protected entry point for subclasses. Info sections get an extra carousel row, and the
     * background is taken from the section's first tile with focused set to false. Any other
     * section type is ignored.
     */
    protected fun addCarouselInfoRow(section: SectionTile<*, *>) = when (section) {
        is VodInfoSectionTile -> {
            section.addCarouselSectionIfVodInfo(sectionsHolder.listAdapter, createVodInfoRowAdapter())
            // Assumes the section's adapter has an item at position 0 and that it is a
            // VodInfoTile; otherwise the cast throws.
            setBackgroundForVod(section.adapter.getItemAtPosition(0) as VodInfoTile, focused = false)
        }

        is ProgrammeInfoSectionTile -> {
            section.addCarouselSectionIfProgrammeInfo(sectionsHolder.listAdapter, createProgrammeInfoRowAdapter())
            // Same precondition as the VOD branch, here for a ProgrammeLargeTile.
            setBackgroundForProgramme(section.adapter.getItemAtPosition(0) as ProgrammeLargeTile, focused = false)
        }

        else -> Unit
    }

    /**
     * focused defaults to true, which is what the focus callbacks use. The unfocused call from
     * addCarouselInfoRow changes the background only while the section sits under the banner.
     */
    private fun setBackgroundForVod(tile: VodInfoTile, focused: Boolean = true) {
        if (sectionsHolder.isSectionUnderBanner() || focused) {
            // The first cover image is used. If images, cover or the list is missing or empty,
            // setBackground receives null.
            val image: ProductImage? = tile.images?.cover?.firstOrNull()
            view?.setBackground(image?.url)
        }
    }

    /**
     * The same gate as setBackgroundForVod applies. Choosing between a hero image and a cleared
     * background is delegated to manageOnFocusChangeBackground, with view-backed set and clear
     * actions.
     */
    private fun setBackgroundForProgramme(tile: ProgrammeLargeTile, focused: Boolean = true) {
        if (sectionsHolder.isSectionUnderBanner() || focused) {
            manageOnFocusChangeBackground(
                tile = tile,
                setBackgroundAction = { heroImageUrl -> view?.setBackground(heroImageUrl) },
                clearBackgroundAction = { view?.clearBackground() }
            )
        }
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        reloadAppsListIfNeeded()
    }

    /**
     * Skips the app list reload on the first resume after an initial refresh, then resets the
     * flag. For example, on the first resume isInitRefresh is true, so there is no reload and the
     * flag becomes false; on the second resume the list is reloaded.
     */
    private fun reloadAppsListIfNeeded() {
        view?.let {
            if (it.isInitRefresh().not()) {
                it.reloadListOfApps()
            }
            // Runs on every resume with a view, so only the first resume after the flag is set
            // skips the reload.
            it.setIsInitRefreshFalse()
        }
    }

    /**
     * Re-runs the full chain, including user details, without calling showLoading first;
     * stopLoading is still called when the chain ends.
     */
    override fun refreshAction() {
        downloadAllSections()
    }

    /**
     * Passes an error lambda, false, and a trailing completion lambda to the navigator; the
     * completion only refreshes focus on the banner row.
     */
    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileTapAction(
                        tile,
                        { channelTitle -> displayProgrammeNotAvailableError(channelTitle) },
                        false
                    ) {
                        // Has an effect only when the first section is a CarouselInfoSectionTile.
                        refreshBannerSection()
                    }
                }
            }
            eventLoggerHelper.logOnSelectProgrammeTile(tile)
        }
    }

    private fun createOnProgrammeLongPressAction() = object : OnProgrammeLongPressAction {
        override fun onLongPress(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * Follows the same pattern as the programme tap: false plus a completion lambda that refocuses
     * the banner.
     */
    private fun createOnRecordingsTapAction() = object : OnRecordingsTapAction {
        override fun onTap(tile: NpvrRecordingTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateNpvrRecordingTileTapAction(tile, false) {
                        refreshBannerSection()
                    }
                }
            }
            eventLoggerHelper.logOnSelectNpvrRecordingTile(tile)
        }
    }

    private fun createOnRecordingsLongPressAction() = object : OnRecordingsLongPressAction {
        override fun onLongPress(tile: NpvrRecordingTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateNpvrRecordingTileLongPressAction(tile)
                }
            }
        }
    }

    /**
     * Unlike the VOD info handler, series focus neither updates the banner nor changes the
     * background.
     */
    private fun createOnSeriesCarouselFocusChangeAction() = object : OnSeriesInfoFocusChangeAction {
        override fun onFocusChange(tile: SeriesInfoTile, hasFocus: Boolean) = Unit
    }

    /**
     * Live EPG state observers are kept by the interactor, not by this presenter;
     * removeStateObserver below removes them the same way.
     */
    override fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    /**
     * Walks the top-level sections three times, once for each programme adapter type, and updates
     * progress only on adapters of those types. Channel and VOD rows are not touched.
     */
    override fun onUpdateLiveProgrammeProgress() {
        Napier.d { "onUpdateLiveProgrammeProgress" }
        val listAdapter = sectionsHolder.listAdapter
        listAdapter.items
            .mapNotNull { it.adapter as? TvProgrammeListAdapter }
            .forEach { adapter -> updateAdapterProgress(adapter) }
        listAdapter.items
            .mapNotNull { it.adapter as? TvLargeListAdapter }
            .forEach { adapter -> updateAdapterProgress(adapter) }
        listAdapter.items
            .mapNotNull { it.adapter as? TvProgrammeLargeListAdapter }
            .forEach { adapter -> updateAdapterProgress(adapter) }
    }

    override fun onUpdateSections() {
        sectionsHolder.listAdapter.let { listAdapter ->
            launchOnConnectedOrSchedule {
                // The item count is read when the block runs, not when it is scheduled, so the
                // download targets however many sections are shown then. For example, 5 shown
                // sections lead to downloadListOfSections(5), and an empty list leads to 0.
                downloadListOfSections(listAdapter.items.size)
            }
        }
    }

    private fun refreshBannerSection() {
        (sectionsHolder.listAdapter.items.firstOrNull() as? CarouselInfoSectionTile)?.let {
            // Moves focus only; it re-downloads nothing and does not change the banner's contents.
            view?.requestFocusOnView()
        }
    }

    /**
     * The dialog's action opens the packets screen, provided a navigator is still available when
     * the action fires.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
            description = buildProgrammeNotAvailableDescription(channelTitle)
        ) {
            view?.navigator?.moveToPackets()
        }
    }

    /**
     * isBlockedByPc is passed straight to the description builder; the dialog gets no extra
     * action.
     */
    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(
            description = buildProgrammeBlockedDescription(isBlockedByPc)
        )
    }

    private suspend fun getCurrentProgrammeForChannel(channelUuid: String): Programme? {
        // Any failure of the lookup collapses to null, so callers cannot tell "no programme" apart
        // from an error.
        return interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()
    }

    /**
     * Behaves the same as refreshAction: a full re-download of user details, initial data and
     * sections.
     */
    override fun refreshContent() {
        downloadAllSections()
    }

    /**
     * Reads the selected position from the view and clears the background only when the section at
     * that position is not a carousel.
     */
    private fun resetBackgroundIfNonCarouselRow() {
        view?.let {
            if (sectionsHolder.isSectionCarouselAtPosition(it.getSelectedPosition()).not()) {
                it.clearBackground()
            }
        }
    }
}
