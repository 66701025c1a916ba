/*
 * Drives the TV home screen. It fills a paged list of content sections and wires tap, long-press
 * and focus callbacks for every tile kind into the section builder. When a carousel tile gains
 * focus, the presenter updates the banner row and the screen background. On attach it clears the
 * background, shows loading and the side menu, starts the section download and registers for
 * refresh events; on detach it clears the background and unregisters. The interactor from the
 * global DI container serves as the channel, parental-control and adult-content provider and as
 * the live EPG state source. Refresh callbacks reload every section, while progress ticks update
 * programme adapters already in the list.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.home.HomeInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.background.OnFocusChangeSectionBackgroundManager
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
import co.dalmelor.ott.vectra.usecase.shared.ProgressUpdater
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

/**
 * Many interfaces supply behaviour here. Members such as sectionsHolder, sectionsDownloader,
 * interactor and the error builders are overrides that those interfaces call back into, so
 * changing their types or tags changes shared code paths.
 */
class TvHomePresenter : LiveEpgStateSourcePresenter<TvHomeView>(),
    ProgressUpdater,
    TvSectionsWidget,
    RefreshablePresenter,
    ProgrammeUpdater,
    ChannelInteractionNavigationHelper<TvHomeNavigator>,
    ProgrammeInteractionNavigationHelper<TvHomeNavigator>,
    ProgrammeLargeInteractionNavigationHelper<TvHomeNavigator>,
    NpvrRecordingInteractionNavigationHelper<TvHomeNavigator>,
    BannerTapActionNavigationHelper<TvHomeNavigator>,
    ErrorDialogDescriptionBuilder,
    LibConfigProject,
    PromotionsHelper,
    RefreshObserver,
    OnFocusChangeSectionBackgroundManager {

    /**
     * Injected from this presenter's own DI scope, not from DiProvider.di like the interactor
     * below.
     */
    override val refresher: ContentRefresher by instance()

    /**
     * Resolved by tag, so the holder's list adapter is whatever is bound to that name. Every
     * focus, background and progress method below reads sectionsHolder.listAdapter.
     */
    override val sectionsHolder: SectionsListHolder by instance("TV_PRODUCT_SECTIONS_ADAPTER")

    /**
     * Built lazily, so the view is only read on first access. If there is no view at that moment,
     * the label falls back to SECTIONS_LABEL and stringKeyProvider is null. The result is then
     * cached for the presenter's lifetime, so a later view never changes it.
     */
    override val sectionsDownloader: SectionsDownloader by lazy {
        // The carousel callbacks are reused: programme-large tiles share the carousel tap and
        // long-press actions, and the VOD, VOD-carousel and series-carousel interactions all share
        // the same VOD tap and long-press actions.
        val bindParams = TvMainPageSectionsBindParameters(
            label = view?.provideLabel() ?: SECTIONS_LABEL,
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
            )
        )

        // The downloader is a tagged factory binding that receives bindParams as its argument. It
        // is declared as a local delegated property, so it is resolved when read on the next line.
        val sectionDownloader: SectionsDownloader by instance(
            "TV_MAIN_PAGE_SECTIONS_DOWNLOADER",
            arg = bindParams
        )

        // The last expression of the lazy block becomes the cached sectionsDownloader.
        sectionDownloader
    }

    /**
     * Taken from the global DiProvider.di container rather than the presenter's own di used by the
     * other instance() lookups.
     */
    override val interactor: HomeInteractor by DiProvider.di.instance()

    /**
     * Unchecked cast, evaluated on every read. It throws ClassCastException if the bound
     * HomeInteractor does not also implement ChannelProvider.
     */
    override val channelProvider: ChannelProvider
        get() = interactor as ChannelProvider

    /** The interactor itself, as HomeInteractor extends ParentalControlRatingProvider. */
    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor

    /** The interactor itself, as HomeInteractor extends AdultContentProvider. */
    override val adultContentProvider: AdultContentProvider
        get() = interactor

    /**
     * Exposes the presenter's current view, so it is null whenever no view is attached.
     */
    override val sectionsView: TvHomeView?
        get() = view

    /**
     * Looks up the tagged carousel info row adapter on each call. Whether a fresh instance is
     * returned depends on the binding.
     */
    private fun createProgrammeInfoRowAdapter(): LargeInfoRowAdapter {
        val adapter: LargeInfoRowAdapter by instance("CAROUSEL_INFO_ROW_ADAPTER")
        return adapter
    }

    /**
     * Passes the view, the DI container and the promotion provider as the factory argument. With
     * no view attached, the parameters carry a null view.
     */
    private fun createVodInfoRowAdapter(): TvVodCarouselAdapter {
        val adapterParams = CarouselAdapterBindingParameters(view, di, promotion)
        val adapter: TvVodCarouselAdapter by instance("VOD_INFO_ROW_ADAPTER", arg = adapterParams)
        return adapter
    }

    /**
     * A MORE tile opens a sortable VOD list built from its uuid, title, virtual section type and
     * background URL. MOVIE and every other type open VOD details, and SERIES opens series
     * details.
     */
    private fun createOnVodTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                VodType.MORE -> view?.navigator?.moveToSortingVodList(
                    tile.uuid,
                    tile.title,
                    virtualSectionType = tile.virtualSectionType,
                    backgroundUrl = tile.allVodsBackgroundUrl
                )
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
            // Runs after the navigation attempt even when there is no view or navigator, so the
            // selection is logged either way.
            eventLoggerHelper.logOnSelectVodTile(tile)
        }
    }

    /**
     * Acts only when the tile gains focus. Losing focus leaves the banner and background as they
     * are.
     */
    private fun createOnVodInfoFocusChangeAction() = object : OnVodInfoFocusChangeAction {
        override fun onFocusChange(tile: VodInfoTile, hasFocus: Boolean, adapter: ListAdapter<VodInfoTile, *>) {
            if (hasFocus) {
                // Pushes the focused tile into the banner section of the main list, using the row
                // adapter that raised the event.
                sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                // Called with the default focused = true, so the cover is applied whatever the
                // banner position.
                setBackgroundForVod(tile)
            }
        }
    }

    /**
     * Long-pressing a VOD tile currently does nothing. The same object type is used for VOD, VOD
     * carousel and series carousel tiles.
     */
    private fun createOnVodLongPressAction() = object : OnVodLongPressAction {
        override fun onLongPress(tile: VodTile) {
        }
    }

    private fun createOnCarouselTapAction() = object : OnProgrammeLargeTapAction {
        override fun onTap(tile: ProgrammeLargeTile) {
            // Navigation only happens inside launchOnConnectedOrError. The navigator reports an
            // unavailable programme through the lambda, which shows the error dialog with the
            // channel title.
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeLargeTileTapAction(tile) { channelTitle ->
                        displayProgrammeNotAvailableError(channelTitle)
                    }
                }
            }
            // Sits outside the launched block, so logging does not depend on that block running.
            eventLoggerHelper.logOnSelectProgrammeLargeTile(tile)
        }
    }

    /**
     * Same pattern as the VOD info focus action, but the background comes from
     * manageOnFocusChangeBackground, which may set or clear it.
     */
    private fun createOnCarouselFocusChangeAction() = object : OnLargeFocusChangeAction {
        override fun onFocusChange(tile: ProgrammeLargeTile, hasFocus: Boolean, adapter: ListAdapter<ProgrammeLargeTile, *>) {
            if (hasFocus) {
                sectionsHolder.listAdapter.updateBannerSection(tile, adapter)
                setBackgroundForProgramme(tile)
            }
        }
    }

    /**
     * Shared by programme carousel and programme-large sections. It is the only handling for a
     * long press on those tiles.
     */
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
     * The current programme is looked up before navigation and may be null. The navigator receives
     * whatever was found, along with the unavailable-programme error callback.
     */
    private fun createOnChannelTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            launchOnConnectedOrError {
                // A suspend call, which is why this sits inside the launched coroutine block.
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

    /**
     * Mirrors the tap action but without an error callback and without event logging.
     */
    private fun createOnChannelLongPressAction() = object : OnChannelLongPressAction {
        override fun onLongPress(tile: ChannelTile) {
            launchOnConnectedOrError {
                val programme = getCurrentProgrammeForChannel(tile.uuid)
                view?.navigator?.let { navigator ->
                    navigator.navigateChannelLongPressAction(tile, programme)
                }
            }
        }
    }

    /**
     * Focusing a channel tile always wipes the background. Channel rows never supply their own
     * artwork.
     */
    private fun createOnChannelFocusChangeAction() = object : OnChannelFocusChangeAction {
        override fun onFocusChange(tile: ChannelTile, hasFocus: Boolean, adapter: ListAdapter<ChannelTile, *>) {
            if (hasFocus) {
                view?.clearBackground()
            }
        }
    }

    /**
     * Navigation is skipped silently when no view or navigator is attached, but the banner
     * selection is still logged.
     */
    private fun createOnBannerTapAction() = object : OnBannerTapAction {
        override fun onTap(tile: BannerTile) {
            view?.navigator?.let { it.moveToVodSortingVodListBasedOnTileUrl(tile) }
            eventLoggerHelper.logOnSelectBannerTile(tile)
        }
    }

    /**
     * Any failure from the interactor collapses to null, so callers cannot tell a failed lookup
     * from a channel with no current programme.
     */
    private suspend fun getCurrentProgrammeForChannel(channelUuid: String): Programme? {
        return interactor.getCurrentProgrammeForChannelId(channelUuid).getOrNull()
    }

    /**
     * Background clearing and refresh unregistration happen before super.onViewWillDetach(), while
     * the view and observer state are still in place.
     */
    override fun onViewWillDetach() {
        view?.clearBackground()
        interactor.unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    /**
     * super runs first so base setup completes before the view is driven. Refresh registration is
     * last, after the first download has been requested.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.apply {
            clearBackground()
            showLoading()
            showSideMenuView()
        }
        downloadAllSections()
        // Each row selection re-checks whether the selected row is a carousel. Non-carousel rows
        // clear the background.
        view?.setOnRowSelectedAction {
            resetBackgroundIfNonCarouselRow()
        }
        interactor.registerRefreshObserver(this)
    }

    /**
     * Runs as a chain. User details are fetched first, and if that result is an error it is shown
     * and nothing else loads. Next comes initial data, then sections with
     * INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD (1) preloaded before the rest. The end action focuses
     * the banner.
     */
    private fun downloadAllSections() {
        // Called from attach, refreshAction and refreshContent, so each refresh path restarts the
        // whole chain.
        launchOnConnectedOrSchedule {
            val userDetails = interactor.getUserDetails()
            userDetails.suspendingRunBlockOrShowError {
                downloadInitialData {
                    downloadAllSectionsWithInitialPreloadAndEndAction(INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD) {
                        refreshBannerSection()
                    }
                }
            }
        }
    }

    /**
     * Extra step for info sections only. A carousel row is added beside the section, and the
     * background is seeded from the section's first item. Other section types pass through
     * untouched.
     */
    private fun addCarouselInfoRow(section: SectionTile<*, *>) {
        when (section) {
            is VodInfoSectionTile -> {
                section.addCarouselSectionIfVodInfo(sectionsHolder.listAdapter, createVodInfoRowAdapter())
                // Passes focused = false, so this seeds the background only when the section sits
                // under the banner.
                setBackgroundForVod(section.adapter.getItemAtPosition(0), false)
            }
            is ProgrammeInfoSectionTile -> {
                section.addCarouselSectionIfProgrammeInfo(sectionsHolder.listAdapter, createProgrammeInfoRowAdapter())
                setBackgroundForProgramme(section.adapter.getItemAtPosition(0), false)
            }
        }
    }

    /**
     * Applies the background if the section is under the banner or the call comes from a real
     * focus event. It uses the first cover image URL, which is null when the tile has no images or
     * covers.
     */
    private fun setBackgroundForVod(tile: VodInfoTile, focused: Boolean = true) {
        if (sectionsHolder.isSectionUnderBanner() || focused) {
            view?.setBackground(tile.images?.cover?.firstOrNull()?.url)
        }
    }

    /**
     * Same gate as setBackgroundForVod. The first lambda sets a resolved URL and the second clears
     * the background when none applies.
     */
    private fun setBackgroundForProgramme(tile: ProgrammeLargeTile, focused: Boolean = true) {
        if (sectionsHolder.isSectionUnderBanner() || focused) {
            manageOnFocusChangeBackground(
                tile,
                { setBackgroundUrl ->
                    view?.setBackground(setBackgroundUrl)
                },
                {
                    view?.clearBackground()
                })
        }
    }

    /**
     * Base resume handling runs before the apps list check.
     */
    override fun afterViewResumed() {
        super.afterViewResumed()
        reloadAppsListIfNeeded()
    }

    /**
     * The first resume after the view marks an initial refresh skips the reload, then clears the
     * flag. For example, on a first resume with isInitRefresh() true there is no reload and the
     * flag becomes false, and on the next resume the list of apps reloads.
     */
    private fun reloadAppsListIfNeeded() {
        view?.apply {
            if (!isInitRefresh()) reloadListOfApps()
            setIsInitRefreshFalse()
        }
    }

    /**
     * RefreshObserver callback, and it behaves exactly like refreshContent. It restarts the full
     * download rather than updating sections in place.
     */
    override fun refreshAction() {
        downloadAllSections()
    }

    /**
     * The false flag and empty trailing lambda are arguments to the navigator helper. Only
     * unavailable-programme errors get a handler here.
     */
    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateProgrammeTileTapAction(
                        tile,
                        { channelTitle -> displayProgrammeNotAvailableError(channelTitle) },
                        false
                    ) {}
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
     * Plays a network recording through the navigator helper with a false flag and no completion
     * action. Logging happens outside the connected block.
     */
    private fun createOnRecordingsTapAction() = object : OnRecordingsTapAction {
        override fun onTap(tile: NpvrRecordingTile) {
            launchOnConnectedOrError {
                view?.navigator?.let { navigator ->
                    navigator.navigateNpvrRecordingTileTapAction(tile, false) {}
                }
            }
            eventLoggerHelper.logOnSelectNpvrRecordingTile(tile)
        }
    }

    /**
     * Only navigates, with no logging, matching the other long-press actions.
     */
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
     * Focus changes on series carousel tiles are ignored. The banner and background are not
     * updated for them, unlike VOD and programme info tiles.
     */
    private fun createOnSeriesCarouselFocusChangeAction(): OnSeriesInfoFocusChangeAction {
        return object : OnSeriesInfoFocusChangeAction {
            override fun onFocusChange(tile: SeriesInfoTile, hasFocus: Boolean) {
            }
        }
    }

    /**
     * Only one section is fetched before the rest. SECTIONS_LABEL is used only when the view
     * cannot supply a label.
     */
    companion object {
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 1
        private val SECTIONS_LABEL = "MAIN_ATV"
    }

    /**
     * Live EPG state observers are held by the interactor, so this presenter only forwards them.
     */
    override fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    /**
     * Must receive the same observer instance that was added, since removal is delegated to the
     * interactor.
     */
    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    /**
     * Makes three passes over the current sections, each keeping only adapters of one type.
     * Sections whose adapter is none of the three types are never touched.
     */
    override fun onUpdateLiveProgrammeProgress() {
        Napier.d { "asked to update live programme progress" }
        val listAdapter = sectionsHolder.listAdapter
        listAdapter.items
            .mapNotNull { section ->
                section.adapter as? TvProgrammeListAdapter
            }.forEach { adapter ->
                updateAdapterProgress(adapter)
            }
        listAdapter.items
            .mapNotNull { section ->
                section.adapter as? TvLargeListAdapter
            }.forEach {
                updateAdapterProgress(it)
            }
        listAdapter.items
            .mapNotNull { section ->
                section.adapter as? TvProgrammeLargeListAdapter
            }.forEach {
                updateAdapterProgress(it)
            }
    }

    /**
     * Passes the number of sections currently in the list to downloadListOfSections, read when the
     * scheduled block runs. The banner is then refocused.
     */
    override fun onUpdateSections() {
        sectionsHolder.listAdapter.let { listAdapter ->
            launchOnConnectedOrSchedule {
                downloadListOfSections(listAdapter.items.size)
                refreshBannerSection()
            }
        }
    }

    /**
     * Requests focus only when the first section is a CarouselInfoSectionTile. An empty list or
     * any other first section leaves focus alone.
     */
    private fun refreshBannerSection() {
        (sectionsHolder.listAdapter.items.firstOrNull() as? CarouselInfoSectionTile)?.let {
            view?.requestFocusOnView()
        }
    }

    /**
     * The dialog's action opens the packets screen, so the user can get to the package list from
     * the error.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
            buildProgrammeNotAvailableDescription(channelTitle)
        ) {
            view?.navigator?.moveToPackets()
        }
    }

    /**
     * The flag selects the description text via buildProgrammeBlockedDescription.
     */
    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(
            buildProgrammeBlockedDescription(isBlockedByPc)
        )
    }

    /**
     * The qualified call chooses TvSectionsWidget's implementation explicitly. The section is
     * added first, so the carousel info row is placed after it.
     */
    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        super<TvSectionsWidget>.addSectionToAdapter(section)
        addCarouselInfoRow(section)
    }

    /**
     * Same full reload as refreshAction.
     */
    override fun refreshContent() {
        downloadAllSections()
    }

    /**
     * Compares the view's selected position against the holder. Carousel rows keep their artwork,
     * while every other row clears it.
     */
    private fun resetBackgroundIfNonCarouselRow() {
        view?.let {
            if (!sectionsHolder.isSectionCarouselAtPosition(it.getSelectedPosition())) {
                it.clearBackground()
            }
        }
    }
}
