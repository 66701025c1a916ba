/*
 * Drives the TV detail screen of a series: a row of season tiles, a nested row holding one
 * episodes section, plus buy and rent navigation and recommendations. When details arrive, the
 * season saved in the view (or else the first one) is selected and its episodes are fetched in a
 * coroutine into episodesListAdapter, which is wrapped as a section in episodeSectionsListAdapter.
 * The view's seasonUuid, seasonNumber and lastWatchedEpisodeUuid fields are shared state between
 * season taps, episode taps and refreshes. Between afterViewAttached and onViewWillDetach the
 * presenter is registered as a refresh observer, and each refresh reloads the current season or
 * moves on to the next one.
 */
package co.dalmelor.ott.vectra.tvusecase.seriesProductDetails

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.buildPaymentConfiguration
import co.dalmelor.ott.service.asset.AssetType
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.productDetails.BaseProductDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.productDetails.SeriesProductDetailsView
import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell.OnSeasonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeriesDetailsSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.EpisodeSectionTile
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * Acts as a RefreshObserver so that returning from playback can re-focus the episode after the one
 * last played.
 */
class SeriesProductDetailsPresenter :
    BaseProductDetailsPresenter<SeriesProductDetailsView>(),
    RefreshObserver {

    companion object {
        /**
         * Fallback focus index when no episode is unwatched.
         */
        private const val FIRST_POSITION_IN_ADAPTER = 0
        /**
         * Equals the -1 that indexOfFirst returns when nothing matches.
         */
        private const val UNAVAILABLE_INDEX_POSITION = -1
    }

    /**
     * Returns early without a view because the season change writes seasonUuid and seasonNumber
     * into it.
     */
    private fun manageSeasonTapAction(tile: SeasonTile) {
        if (view == null) {
            return
        }
        changeSelectedSeason(tile)
        changeSeason(tile)
    }

    /**
     * Yields null and does not navigate when the view, the buy configuration stored by
     * storeBuyPaymentConfiguration, or the navigator is missing.
     */
    override fun moveToBuyPayments(): Unit? =
        view?.let { productView ->
            productView
                .buyPaymentConfiguration
                ?.let { paymentConfiguration ->
                    productView
                        .navigator
                        ?.moveToPayments(paymentConfiguration)
                }
        }

    /**
     * Same null chain as the buy path, using the rent configuration.
     */
    override fun moveToRentPayments(): Unit? =
        view?.let { productView ->
            productView
                .rentPaymentConfiguration
                ?.let { payment ->
                    productView
                        .navigator
                        ?.moveToPayments(payment)
                }
        }

    private val episodeSectionsListAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>> by instance("TV_EPISODES_SECTIONS_ADAPTER")
    /**
     * Receives the season tap handler as its DI argument, so tapping a tile calls back into this
     * presenter.
     */
    private val seasonsListAdapter: ListAdapter<SeasonTile, SeriesDetailsSeasonCellView> by DiProvider.di.instance("TV_SEASON_LIST_ADAPTER", arg = createOnSeasonTapAction())
    /**
     * The episode adapter is built with tap and long-press handlers and the promotion value packed
     * into an M3 argument.
     */
    private val episodesListAdapter: TvEpisodeListAdapter by instance(
        tag = "TV_EPISODE_LIST_ADAPTER",
        arg = M3(
            createOnEpisodeTapAction(),
            createOnEpisodeLongPressAction(),
            promotion
        )
    )

    private fun createOnSeasonTapAction() =
        object : OnSeasonTapAction {
            override fun onTap(tile: SeasonTile) {
                // Tapping an unselected season switches seasons, while tapping the selected one
                // only moves focus into the episodes row without reloading.
                if (!tile.isSelected) {
                    manageSeasonTapAction(tile)
                } else {
                    view?.requestFocusOnNestedRow()
                }
            }
        }

    private fun createOnEpisodeTapAction() =
        object : EpisodeTapAction {
            override fun onTap(tile: EpisodeTile) {
                // Records the tapped episode before playback, so refreshContent and
                // findEpisodeToFocus can find it afterwards.
                view?.lastWatchedEpisodeUuid = tile.uuid
                tile
                    .let { episode ->
                        navigateToPlayer(episode.uuid, episode.seriesUuid, episode.seasonNumber)
                    }
            }
        }

    private fun createOnEpisodeLongPressAction() =
        object : OnEpisodeLongPressAction {
            // Long press on an episode does nothing here.
            override fun onLongPress(tile: EpisodeTile) {
            }
        }

    /**
     * Resolved on first use, through a local delegate read inside the lazy block.
     */
    private val assetUrlBuilder: AssetUrlBuilder by lazy {
        val lazyAssetUrlBuilder: AssetUrlBuilder by instance()
        lazyAssetUrlBuilder
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setSeasonsAdapter(seasonsListAdapter)
        // Starts with an empty seasons row until showProductDetails fills it.
        seasonsListAdapter.clearItemsAndNotifyAboutChange()

        view?.setEpisodesNestedRowFragment(episodeSectionsListAdapter)
        interactor
            .registerRefreshObserver(this)
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.requestFocusOnSeasonsRow()
    }

    /**
     * Unregisters before the base detach runs, so refreshes stop reaching this presenter first.
     */
    override fun onViewWillDetach() {
        interactor
            .unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    override fun showProductDetails(details: VodDetails) {
        super.showProductDetails(details)
        // Anything other than SeriesDetails stops after the base handling, so no payment, season
        // or recommendation setup runs.
        val seriesDetails = details as? SeriesDetails ?: return
        storePaymentConfigurations(details)
        // A season saved in the view from earlier in the screen's life is reselected instead of
        // the first season.
        val savedSeasonUuid = view?.seasonUuid
        seriesDetails.configureSeasons(savedSeasonUuid)
        seriesDetails.configureEpisodesRow(savedSeasonUuid)
        // Recommendations load in a separate coroutine, keyed by series uuid and genre id.
        launch {
            makeAsyncListOfRecommendations(seriesDetails.uuid, seriesDetails.genre?.id)
        }
    }

    override suspend fun configureButtons(details: VodDetails) {
        // Buy and rent buttons are requested before the base buttons, and only for details that
        // are not paid.
        if (!details.isPaid()) getBuyAndRentButtons(details)
        super.configureButtons(details)
    }

    private fun SeriesDetails.configureSeasons(savedSeasonUuid: String?) {
        seasons
            .map { season ->
                SeasonTile.from(season, uuid, ::getPosterAssetUrl)
            }
            .also { seasons ->
                if (seasons.isNotEmpty()) {
                    // Guarded by isNotEmpty because the fallback indexes element 0.
                    seasons.selectSeasonOrDefault(savedSeasonUuid)
                }
            }
            .also(seasonsListAdapter::setItemsAndNotifyAboutChange)
    }

    /**
     * apply returns the found tile, so the first-item fallback runs only when the saved uuid
     * matches no tile, including when it is null.
     */
    private fun List<SeasonTile>.selectSeasonOrDefault(savedSeasonUuid: String?) =
        find { it.uuid == savedSeasonUuid }
            ?.apply { isSelected = true }
            ?: setFirstItemSelectedByDefault()

    private fun List<SeasonTile>.setFirstItemSelectedByDefault() {
        this[0].isSelected = true
    }

    /**
     * Loads episodes for the saved season if it exists, otherwise for the first season; with no
     * seasons nothing is loaded.
     */
    private fun SeriesDetails.configureEpisodesRow(savedSeasonUuid: String?) {
        seasons.find { it.uuid == savedSeasonUuid }
            ?.also { season ->
                handleEpisodesNestedRowPresence(season.uuid, this.uuid, season.number)
            }
            ?: handleDefaultSeasonEpisodesNestedRowPresence(seasons, this.uuid)
    }

    private fun handleDefaultSeasonEpisodesNestedRowPresence(seasons: List<Season>, seriesUuid: String) {
        seasons.firstOrNull()
            ?.also { season -> handleEpisodesNestedRowPresence(season.uuid, seriesUuid, season.number)
            }
    }

    /**
     * A null season uuid skips the download and only notifies the episode adapter.
     */
    private fun handleEpisodesNestedRowPresence(seasonUuid: String?, seriesUuid: String?, seasonNumber: Int?) {
        if (seasonUuid == null) {
            notifyNoSections()
            return
        }
        setEpisodeNestedRowData(seasonUuid, seasonNumber)
        downloadSeasonAndNotifyAllAboutChange(seasonUuid, seriesUuid, seasonNumber)
            ?: notifyNoSections()
    }

    /**
     * The episodes are fetched in a coroutine, and the section is added only if the download
     * produced one.
     */
    private fun downloadSeasonAndNotifyAllAboutChange(seasonUuid: String, seriesUuid: String?, seasonNumber: Int?) = launch {
        downloadEpisodes(seasonUuid, seriesUuid, seasonNumber)
            ?.let { episodesSection ->
                addSectionToEpisodeAdapter(episodesSection.asSectionTile(), episodesSection.adapter.items.findEpisodeToFocus())
            }
    }

    /**
     * The adapter receives the section through replaceItems when it already holds items and
     * through addItems when it is empty, then focus moves to positionToFocus.
     */
    private fun addSectionToEpisodeAdapter(section: SectionTile<out Any, out Any>, positionToFocus: Int) {
        section.takeIf { episodeSectionsListAdapter.numberOfItems > 0 }
            ?.also { listOf(it).asCollectionOfSectionTiles().let(episodeSectionsListAdapter::replaceItems) }
            ?: listOf(section).asCollectionOfSectionTiles().let(episodeSectionsListAdapter::addItems)
        episodeSectionsListAdapter.notifyItemsChanged()
        view?.requestFocusOnEpisode(positionToFocus)
    }

    private suspend fun downloadEpisodes(
        seasonUuid: String,
        seriesUuid: String?,
        seasonNumber: Int?
    ): EpisodeSectionTile? {
        // A failed request yields null, so no section is added and the episodes row keeps its
        // current contents.
        val season = interactor
            .getEpisodesOfSeason(seasonUuid)
            .getOrNull()
            ?: return null
        val episodeTiles = season.makeEpisodeTiles(seriesUuid, seasonNumber)
        // The episode adapter is filled before it is wrapped, so the returned section carries the
        // new tiles under the localized EPISODES title.
        fillEpisodesAdapter(episodeTiles)
        return EpisodeSectionTile.from(getString(StringKey.EPISODES), episodesListAdapter)
    }

    private fun List<Episode>.makeEpisodeTiles(seriesUuid: String?, seasonNumber: Int?): List<EpisodeTile> {
        return map { episode -> episode.makeEpisodeTile(seriesUuid, seasonNumber) }
    }

    private fun Episode.makeEpisodeTile(seriesUuid: String?, seasonNumber: Int?): EpisodeTile {
        return EpisodeTile.from(this, view, ::getPosterAssetUrl, seriesUuid, seasonNumber)
    }

    private fun fillEpisodesAdapter(episodeTiles: List<EpisodeTile>) {
        episodesListAdapter.setItemsAndNotifyAboutChange(episodeTiles.toMutableList())
    }

    private fun notifyNoSections() {
        episodesListAdapter.notifyItemsChanged()
    }

    /**
     * Clears the previous selection before marking the new tile, which keeps at most one season
     * selected through this path.
     */
    private fun changeSelectedSeason(tile: SeasonTile) {
        deselectLastSelectedItem()
        selectNewItem(tile)
        seasonsListAdapter.notifyItemsChanged()
    }

    private fun deselectLastSelectedItem() {
        seasonsListAdapter.items
            .lastOrNull { it.isSelected }
            ?.also { it.isSelected = false }
    }

    private fun selectNewItem(tile: SeasonTile) {
        tile.isSelected = true
    }

    private fun changeSeason(tile: SeasonTile) {
        setEpisodeNestedRowData(tile.uuid, tile.number)
        handleEpisodesNestedRowPresence(tile.uuid, tile.seriesUuid, tile.number)
    }

    override fun navigateToPlayer(uuid: String, seriesUuid: String?, seasonNumber: Int?) {
        view?.navigator?.moveToSeriesPlayer(uuid, seriesUuid, seasonNumber)
    }

    /**
     * The cast to Priced precedes building a PURCHASE configuration, and a null result leaves the
     * view's buy configuration as it was.
     */
    override fun storeBuyPaymentConfiguration(details: VodDetails): Unit? =
        (details as Priced).buildPaymentConfiguration(PaymentType.PURCHASE, details, true)
            ?.let { paymentConfiguration ->
                view?.let { productView ->
                    productView.buyPaymentConfiguration = paymentConfiguration
                }
            }

    /**
     * Same as the buy path but with PaymentType.RENT.
     */
    override fun storeRentPaymentConfiguration(details: VodDetails): Unit? =
        (details as Priced).buildPaymentConfiguration(PaymentType.RENT, details, true)
            ?.let { paymentConfiguration ->
                view?.let { productView ->
                    productView.rentPaymentConfiguration = paymentConfiguration
                }
            }

    override val recommendationsVodType: VodType = VodType.SERIES

    /**
     * Supplies poster URLs to both season and episode tiles.
     */
    private fun getPosterAssetUrl(uuid: String): String {
        return assetUrlBuilder.buildAsset(uuid, AssetType.POSTER)
    }

    /**
     * Writes the season identity into the view, where showProductDetails reads seasonUuid back and
     * refresh logic reads both fields.
     */
    private fun setEpisodeNestedRowData(seasonUuid: String?, seasonNumber: Int?) {
        view?.apply {
            this.seasonUuid = seasonUuid
            this.seasonNumber = seasonNumber
        }
    }

    override fun refreshContent() {
        focusNextEpisode()
    }

    /**
     * Reloads whichever season the view holds after getSeasonToFocusData may have advanced it,
     * passing the view's productUuid as the series uuid.
     */
    private fun focusNextEpisode() {
        val (seasonUuid, seasonNumber) = getSeasonToFocusData()
        if (seasonUuid != null) {
            downloadSeasonAndNotifyAllAboutChange(seasonUuid, view?.productUuid, seasonNumber)
        }
    }

    /**
     * Advances to the next season only when the last watched episode is the final tile. Example:
     * three seasons, current index 1, ten episodes, last watched at index 9: season index 2
     * becomes selected and current. The view fields, possibly just updated, form the returned
     * pair.
     */
    private fun getSeasonToFocusData(): Pair<String?, Int?> {
        val savedLastWatchedEpisodeUuid = view?.lastWatchedEpisodeUuid
        val episodes = episodesListAdapter.items
        val lastWatchedEpisodeIndex = episodes.indexOfFirst { it.uuid == savedLastWatchedEpisodeUuid }
        if (canFocusEpisodeFromNextSeason(lastWatchedEpisodeIndex)) {
            getNextSeasonToFocusData()
        }
        return view?.seasonUuid to view?.seasonNumber
    }

    /**
     * Takes effect only through side effects on the view and the seasons row; a season uuid that
     * is not found or a current last season leaves everything unchanged.
     */
    private fun getNextSeasonToFocusData() {
        val seasons = seasonsListAdapter.items
        val currentSeasonIndex = seasons.indexOfFirst { it.uuid == view?.seasonUuid }
        if (canGetNextSeason(currentSeasonIndex, seasons.size)) {
            seasons.setupNextSeasonToFocusData(currentSeasonIndex)
        }
    }

    private fun Collection<SeasonTile>.setupNextSeasonToFocusData(currentSeasonIndex: Int): Pair<String?, Int?> {
        // Safe to index because canGetNextSeason checked that currentSeasonIndex + 1 is below the
        // size.
        val nextSeason = toList()[currentSeasonIndex + 1]
        view?.apply {
            seasonUuid = nextSeason.uuid
            seasonNumber = nextSeason.number
        }
        // The seasons row marks the next season selected, as a tap on it would.
        changeSelectedSeason(nextSeason)
        return nextSeason.uuid to nextSeason.number
    }

    /**
     * True only for a found episode at the last adapter position, e.g. index 9 of 10 items.
     */
    private fun canFocusEpisodeFromNextSeason(currentEpisodeIndex: Int) = (
        currentEpisodeIndex != UNAVAILABLE_INDEX_POSITION &&
            currentEpisodeIndex == episodesListAdapter.numberOfItems - 1
        )

    private fun canGetNextSeason(currentSeasonIndex: Int, seasonsSize: Int) = (currentSeasonIndex != UNAVAILABLE_INDEX_POSITION && currentSeasonIndex + 1 < seasonsSize)

    /**
     * Focus goes to the tile after the last watched one, e.g. last watched at 2 gives 3. If the
     * last watched episode is not in this season, such as after moving to a new season, it falls
     * back to the first unwatched tile.
     */
    private fun Collection<EpisodeTile>.findEpisodeToFocus(): Int {
        return indexOfFirst {
            it.uuid == view?.lastWatchedEpisodeUuid
        }
            .takeIf { it != UNAVAILABLE_INDEX_POSITION }
            ?.inc()
            ?: getFirstNotWatchedEpisodeOrDefault()
    }

    /**
     * With watched flags true, true, false this returns 2, and with every episode watched it
     * returns 0.
     */
    private fun Collection<EpisodeTile>.getFirstNotWatchedEpisodeOrDefault(): Int {
        return indexOfFirst { !it.isWatched }
            .takeIf { it != UNAVAILABLE_INDEX_POSITION } ?: FIRST_POSITION_IN_ADAPTER
    }
}
