/*
 * Presents a series: loads its details through the interactor, looks up the first episode of the
 * first season as the playable item, and builds a tab bar with one description tab followed by
 * season tabs. Once the view is attached, two coroutine listeners start. One sends description and
 * metadata for the cached details, and the other opens the player on play commands. Each listener
 * registers itself again after every event. The view holds the shared state: the cached details,
 * the selected tab index and the playable uuid. Until configureView caches the details,
 * description events send nothing.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractor
import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractor
import co.dalmelor.ott.service.vod.model.HasDescription
import co.dalmelor.ott.service.vod.model.HasExtendedInfo
import co.dalmelor.ott.service.vod.model.HasMetadata
import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListenerImpl
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.ViewLifecycleAsyncListener
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsPresenter
import io.github.aakira.napier.Napier
import kotlinx.coroutines.launch
import org.kodein.di.instance

class SeriesDetailsPresenter :
    BaseVodDetailsPresenter<SeriesDetailsView<SeriesDetailsNaviator>, SeriesDetailsNaviator, VodDetails>() {

    protected val seriesInteractor: SeriesDetailsInteractor by instance()

    private val listViewLifecycleDescriptionWithMetadataListener: ViewLifecycleAsyncListener<VodDescriptionWithMetadataInteractor> by instance(
        tag = "VOD_VIEW_LIFECYCLE_DESCRIPTION_WITH_METADATA_ASYNC_LISTENER"
    )
    /**
     * This listener is built with this presenter's own coroutine context as its argument.
     */
    private val playCommandListener: AsyncOperationListenerImpl<PlayCommandParameters, ChangesInteractor<PlayCommandParameters>> by instance(
        tag = "PLAY_COMMAND_ASYNC_LISTENER",
        arg = this.coroutineContext
    )

    /**
     * On success, the playable episode lookup finishes before the result is returned. A failed
     * result is returned untouched.
     */
    override suspend fun getVodDetails(uuid: String): Result<SeriesDetails> {
        val interactor = seriesInteractor
        val result = interactor.getSeriesDetails(uuid)
        if (result.isSuccess) {
            result.getOrThrow().seasons.let { seasons ->
                fetchPlayableVodUuid(seasons)
            }
        }

        return result
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        listenToSortingViewLifecycleChanges()
        listenToPlayCommand()
        setChangeTabAction()
    }

    fun configureBannerButtonActions(details: SeriesDetails) {
        super.configureBannerButtonActions(details)

        getView()?.setTrailerButtonAction {
            playVodTrailer(details.trailer?.videoId, details.uuid, details.title)
        }

        if (details.trailer == null) {
            getView()?.hideTrailerButton()
        } else {
            getView()?.getString(StringKey.VOD_DETAILS__WATCH_TRAILER_BTN_TITLE)?.let { title ->
                getView()?.showTrailerButton(title)
            }
        }
    }

    /**
     * After each event the handler calls this method again, so a new listening coroutine is
     * launched for the next event.
     */
    internal fun listenToSortingViewLifecycleChanges() {
        launch {
            listViewLifecycleDescriptionWithMetadataListener.onStartListening {
                getView()?.vodDetails?.let {
                    // Details cached by configureView are reused here rather than fetched again.
                    sendDescriptionWithMetadata(it as SeriesDetails)
                }
                listenToSortingViewLifecycleChanges()
            }
        }
    }

    internal fun sendDescriptionWithMetadata(details: SeriesDetails) {
        // The same details object is passed as description, metadata and extended info because
        // SeriesDetails serves all three roles.
        seriesInteractor.sendDescriptionWithMetadata(
            buildDescriptionAndMetadata(details, details, details)
        )
    }

    private fun buildDescriptionAndMetadata(
        description: HasDescription,
        metadata: HasMetadata,
        extendedInfo: HasExtendedInfo
    ) =
        VodDescriptionWithMetadata(description, metadata, extendedInfo)

    /**
     * Parameters of null skip the player, but the listener still registers again.
     */
    internal fun listenToPlayCommand() {
        launch {
            playCommandListener.onStartListening { parameters ->
                Napier.d("play command receiver serial")
                parameters?.let {
                    getView()?.showPlayer()
                    sendPlayVod(it)
                }
                listenToPlayCommand()
            }
        }
    }

    private fun setChangeTabAction() {
        // A tap that reports no index changes nothing.
        getView()?.setChangeTabAction { index ->
            index?.let { changeTab(it) }
        }
    }

    /**
     * With nothing selected and index 2, the index is stored, tab 2 is shown and nothing is
     * dimmed. With tab 0 selected and index 0, the method returns early. With tab 0 selected and
     * index 1, tab 1 is shown and tab 0 is dimmed.
     */
    private fun changeTab(index: Int) {
        // The previous index is read first because setSelectedTabIndex and
        // setTabViewSelectedAtIndex overwrite it.
        val previousTabIndex = getView()?.selectedTabIndex

        if (isTabIndexNotSelected()) {
            setSelectedTabIndex(index)
        } else if (isSelectedTabIndexTheSameAsIndex(index)) {
            return
        }

        setTabViewSelectedAtIndex(index)
        previousTabIndex?.let {
            setTabViewDeselectedAtIndex(it)
        }
    }

    private fun isTabIndexNotSelected(): Boolean {
        return getView()?.selectedTabIndex == null
    }

    private fun setSelectedTabIndex(index: Int) {
        getView()?.setSelectedTabIndex(index)
    }

    private fun isSelectedTabIndexTheSameAsIndex(index: Int): Boolean {
        return getView()?.selectedTabIndex == index
    }

    private fun setTabViewSelectedAtIndex(index: Int) {
        getView()?.showTabContent(index)

        getView()?.highlightTextOnTabBtn(index)
        getView()?.underlineTabBtn(index)

        setSelectedTabIndex(index)
    }

    private fun setTabViewDeselectedAtIndex(index: Int) {
        getView()?.dimTextOnTabBtn(index)
        getView()?.removeUnderlineTabBtn(index)
    }

    fun configureView(details: SeriesDetails) {
        cacheSeriesDetails(details)
        setTabs(details)
        addTabsAndSelectDefaultTab()
    }

    private fun cacheSeriesDetails(details: SeriesDetails) {
        getView()?.vodDetails = details
    }

    private fun setTabs(details: SeriesDetails) {
        getView()?.apply {
            // Tabs are cleared first, so calling configureView again rebuilds them instead of
            // appending duplicates.
            clearTabs()
            setDescriptionTab()
            setSeasonTabsWithSeasons(details.seasons)
        }
    }

    private fun setDescriptionTab() {
        // If the view cannot resolve the string, the tab gets an empty title.
        getView()?.setDescriptionTabWithTitle(
            getView()?.getString(StringKey.SERIES_DETAILS__TAB_DESCRIPTION_TITLE)
                ?: ""
        )
    }

    private fun setSeasonTabsWithSeasons(seasons: List<Season>) {
        getView()?.setSeasonTabsWithSeasons(seasons)
    }

    private fun addTabsAndSelectDefaultTab() {
        // The default tab is selected only in the callback, after the view has added the tabs, so
        // index 0 exists when it is highlighted.
        getView()?.addTabsToView {
            selectDefaultTab()
        }
    }

    private fun selectDefaultTab() {
        changeTab(STARTING_TAB_INDEX)
    }

    /**
     * Returns without touching the view when there are no seasons, the first season has no uuid,
     * or that season has no episodes.
     */
    private suspend fun fetchPlayableVodUuid(seasons: List<Season>) {
        val playableVodUuid = seasons.firstOrNull()?.uuid?.let {
            seriesInteractor.getSeasonEpisodes(it)?.firstOrNull()?.uuid
        } ?: return

        getView()?.setPlayableVodUuid(playableVodUuid)
    }


    /**
     * Series never show the base play button.
     */
    override fun canShowPlayButton(): Boolean = false

    /**
     * The base-typed overrides downcast to SeriesDetails and delegate to the series overloads.
     */
    override fun configureView(details: VodDetails) {
        configureView(details as SeriesDetails)
    }

    override fun configureBannerButtonActions(details: VodDetails) {
        configureBannerButtonActions(details as SeriesDetails)
    }

    companion object {
        /**
         * Index 0 is the first tab, and setTabs adds the description tab before the season tabs.
         */
        private const val STARTING_TAB_INDEX = 0
    }
}
