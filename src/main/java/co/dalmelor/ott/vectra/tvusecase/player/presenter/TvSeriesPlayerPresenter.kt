/*
 * Drives the TV player for one episode of a series: it plays the episode held in the view and
 * builds two rows under the player, one with the season's other episodes and one with the series'
 * seasons. populateSectionsAdapter loads the series details in the background, finds the season
 * whose number matches the view's, stores that season's uuid on the view and then loads its
 * episodes. The episode section is inserted at the top of the sections adapter, and the season
 * section goes to position 1 or is appended. The view holds the shared state (episode, series and
 * season uuids and the focus position), which is read and written throughout. Tapping an episode
 * starts it and reloads the episode row, and tapping a season navigates to the series details.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.asset.AssetType
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerPresenter
import co.dalmelor.ott.vectra.tvusecase.player.tile.TvEpisodeSectionTile
import co.dalmelor.ott.vectra.tvusecase.player.tile.TvSeasonSectionTile
import co.dalmelor.ott.vectra.tvusecase.player.view.TvSeriesPlayerView
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerSeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.OnSeasonLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.tvusecase.shared.sections.EpisodeSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

import kotlinx.coroutines.launch

import org.kodein.di.instance

class TvSeriesPlayerPresenter : TvPlayerPresenter<TvSeriesPlayerView>(), PromotionsHelper {

    /**
     * The builder is resolved from the DI container only on first access, through the inner
     * delegated local property.
     */
    private val assetUrlBuilder by lazy {
        val lazyAssetUrlBuilder: AssetUrlBuilder by instance()
        lazyAssetUrlBuilder
    }

    /**
     * The interactor refresh is triggered before the base class handles the pause.
     */
    override fun afterViewPaused() {
        interactor.triggerRefresh()
        super.afterViewPaused()
    }

    override fun setupPlayerButtons() {
        super.setupPlayerButtons()

        // The info button opens the more-options view for the series, not for the playing episode.
        view?.setOnInfoButtonTapAction(::openVodMoreOptionsDialog)
    }

    /**
     * The favourite state is toggled for the series uuid, and nothing happens when the view or
     * that uuid is missing. The toggle runs off the main thread, and its result is passed to
     * handleIsFavouriteState.
     */
    override fun onFavouriteButtonClick() {
        view?.seriesUuid?.let { id ->
            launch {
                executeInBackgroundNoFreeze {
                    interactor.toggleFavouriteStateForVod(id)
                }.runBlockOrShowError {
                    handleIsFavouriteState(it)
                }
            }
        }
    }


    /**
     * The adapter is resolved by tag with the tap, long-press and promotion callbacks as
     * arguments. Each call to a create...Action function builds a new callback object.
     */
    private val episodeListAdapter: TvPlayerEpisodeListAdapter by instance(
            "TV_PLAYER_EPISODE_LIST_ADAPTER", M3(createOnEpisodeTapAction(), createOnEpisodeLongPressAction(), promotion)
    )

    private val seasonListAdapter: TvPlayerSeasonListAdapter by instance(
            "TV_PLAYER_SEASON_LIST_ADAPTER", M2(createOnSeasonTapAction(), createOnSeasonLongPressAction())
    )

    /**
     * Uses the implementation from PromotionsHelper.
     */
    override val promotion: (buyable: Buyable, processPromotion: (Promotion?) -> Unit) -> Unit
        get() = super<PromotionsHelper>.promotion

    private fun createOnEpisodeTapAction() =
            object : OnItemSelectedAction<EpisodeTile> {
                override fun onItemSelected(item: EpisodeTile) {
                    // This runs before startPlayback replaces episodeUuid, so it happens while the
                    // view still holds the episode being left.
                    updateCurrentWatchingTime()
                    startPlayback(item)
                    // The row is reloaded so that the newly playing episode is filtered out and
                    // the previously playing one comes back.
                    view?.seasonUuid?.let { refreshEpisodeSection(it) }
                }
            }

    private fun createOnEpisodeLongPressAction() =
            object : OnEpisodeLongPressAction {
                override fun onLongPress(tile: EpisodeTile) {
                    // do nothing
                }
            }

    private fun createOnSeasonTapAction() =
            object : OnItemSelectedAction<SeasonTile> {
                override fun onItemSelected(item: SeasonTile) {
                    // Navigation to the season needs both a series uuid on the tile and a
                    // navigator. The return skips the fallback, and in every other case the player
                    // just moves back.
                    item.seriesUuid?.let { seriesUuid ->
                        view?.navigator?.let {
                            it.moveToSeriesDetailsWithSeason(
                                    seriesUuid = seriesUuid,
                                    seasonUuid = item.uuid,
                                    episodeUuid = view?.episodeUuid,
                            )
                            return
                        }
                    }
                    view?.navigator?.moveBack()
                }
            }

    private fun createOnSeasonLongPressAction() =
            object : OnSeasonLongPressAction {
                override fun onLongPress(tile: SeasonTile) {
                    // do nothing
                }
            }

    /**
     * Returns the launched Job. Without an episode uuid the coroutine ends at once and no details
     * are loaded.
     */
    override fun getDataAndSetItsDetails() = launch {
        interactor.getVodDetails(uuid = view?.episodeUuid ?: return@launch)
                .runBlockOrShowError { handleDetails(it) }
    }

    override fun handleDetails(data: Any?) {
        super.handleDetails(data)
        // Focus comes from the position stored on the view, or else the first unwatched episode in
        // the adapter.
        view?.setEpisodeSelectedPosition(findEpisodeToFocus(episodeListAdapter.items))
    }

    override fun getChannelDetails() {
        // Series episodes have no channel, so the logo is always cleared.
        view?.setChannelLogoUrl(null)
    }

    override fun populateSectionsAdapter() {
        // Both the series uuid and the season number are needed. If either is missing, no section
        // is built.
        val seriesUuid = view?.seriesUuid ?: return
        val seasonNumber = view?.seasonNumber ?: return
        getSections(seriesUuid = seriesUuid, seasonNumber = seasonNumber)
    }

    private fun getSections(seriesUuid: String, seasonNumber: Int) = launch {
        executeInBackgroundNoFreeze {
            interactor.getSeriesDetails(uuid = seriesUuid)
        }.runBlockOrShowError { details ->
            getEpisodeSectionIfAble(details.seasons, seasonNumber)
            getSeasonSection(details.seasons)
        }
    }

    private fun getEpisodeSectionIfAble(seasonList: List<Season>, seasonNumber: Int) {
        // If no season has the requested number, there is no episode section and the view's
        // seasonUuid is left unchanged.
        seasonList.firstOrNull { seasonNumber == it.number }
            ?.let {season ->
                view?.seasonUuid = season.uuid
                getEpisodeSection(season.uuid)
            }
    }

    private fun getEpisodeSection(seasonUuid: String) {
        launch {
            interactor.getEpisodesOfSeason(seasonUuid)
                .map {
                    // The adapter items are replaced inside the map, so a failed episode request
                    // leaves both the items and the section untouched.
                    episodeListAdapter.replaceItems(makeEpisodeTilesFromSeasonDetails(it))
                    makeEpisodeSectionTile()
                }.runBlockOrShowError { showEpisodeSectionTile(it) }
        }
    }

    /**
     * Only the items are reloaded here. No section tile is added, so the section already at
     * position 0 is not inserted twice.
     */
    private fun refreshEpisodeSection(seasonUuid: String) {
        launch {
            interactor.getEpisodesOfSeason(seasonUuid)
                .map { details ->
                    episodeListAdapter.replaceItems(makeEpisodeTilesFromSeasonDetails(details))
                }.runBlockOrShowError { episodeListAdapter.notifyItemsChanged() }
        }
    }

    private fun makeEpisodeSectionTile(): TvEpisodeSectionTile =
            TvEpisodeSectionTile(
                    title = getString(StringKey.PLAYER__OTHER_EPISODES_SECTION_TITLE),
                    adapter = episodeListAdapter,
                    onItemSelectedAction = createOnEpisodeTapAction()
            )

    private fun showEpisodeSectionTile(episodeSectionTile: EpisodeSectionTile) {
        episodeListAdapter.notifyItemsChanged()
        // Inserting at position 0 shifts every existing section down by one.
        productSectionsListAdapter.addAndNotifyAboutChange(FIRST_POSITION_IN_ADAPTER, episodeSectionTile.asSectionTile())
        view?.setInitEpisodeSelectedPosition(findEpisodeToFocus(episodeListAdapter.items))
    }

    /**
     * Every episode is turned into a tile, and then the playing one is removed while the focus
     * position is recorded on the view.
     */
    private fun makeEpisodeTilesFromSeasonDetails(episodes: List<Episode>): List<EpisodeTile> {
        return episodes
            .map(::makeEpisodeTile)
            .run(::getCurrentEpisodeAndSetupView)
    }


    /**
     * The focus index is taken from the full list before the playing episode is removed, and is
     * kept within the remaining list. For
     * example, with [A, B, C] and B playing, the focus is 1 and the returned list is [A, C]. If
     * the playing episode is absent, the list is returned unchanged and the focus is left as it
     * was.
     */
    private fun getCurrentEpisodeAndSetupView(episodes: List<EpisodeTile>): List<EpisodeTile> =
            episodes.firstOrNull { it.uuid == view?.episodeUuid }
                ?.let { currentEpisode ->
                    val remainingEpisodes = episodes.removeCurrentPlayingEpisodeFromList()
                    // With [A] and A playing, the remaining list is empty and its lastIndex is -1,
                    // so coerceAtMost gives -1 and coerceAtLeast raises it to 0. With [A, B, C]
                    // and C playing, index 2 is capped to the new lastIndex 1.
                    view?.setEpisodePositionToFocus(
                            episodes.indexOf(currentEpisode)
                                .coerceAtMost(remainingEpisodes.lastIndex)
                                .coerceAtLeast(FIRST_POSITION_IN_ADAPTER)
                    )
                    remainingEpisodes
                }
                    ?: episodes

    private fun List<EpisodeTile>.removeCurrentPlayingEpisodeFromList(): List<EpisodeTile> {
        return filter { episode -> episode.uuid != view?.episodeUuid }
    }

    private fun makeEpisodeTile(episode: Episode): EpisodeTile {
        return EpisodeTile.from(episode, view, ::getPosterAssetUrl, view?.seriesUuid)
    }

    private fun getSeasonSection(seasons: List<Season>) {
        // runCatching turns any exception from building the tiles into a failure result, which
        // runBlockOrShowError then reports.
        runCatching {
            seasonListAdapter.replaceItems(emptyList())
            seasonListAdapter.replaceItems(makeSeasonTilesFromSeasonList(seasons))
            makeSeasonSectionTile()
        }.runBlockOrShowError { seasonSectionTile ->
            showSeasonSectionTile(seasonSectionTile)
        }
    }

    private fun showSeasonSectionTile(seasonSectionTile: TvSeasonSectionTile) {
        seasonListAdapter.notifyItemsChanged()
        // The season row is meant to sit directly after the episode row.
        productSectionsListAdapter.replaceOrAppendItemAndNotifyAboutChangedPosition(
                newItem = seasonSectionTile.asSectionTile(),
                position = SEASON_SECTION_POSITION
        )
    }

    private fun makeSeasonSectionTile(): TvSeasonSectionTile =
            TvSeasonSectionTile(
                    title = getString(StringKey.PLAYER__SEASONS_SECTION_TITLE),
                    adapter = seasonListAdapter,
                    onItemSelectedAction = createOnSeasonTapAction()
            )

    private fun makeSeasonTilesFromSeasonList(seasons: List<Season>): List<SeasonTile> =
            seasons.map(::makeSeasonTile)

    private fun makeSeasonTile(season: Season): SeasonTile =
            SeasonTile.from(season, view?.seriesUuid, ::getPosterAssetUrl, view)

    /**
     * With 3 items and position 1, the item at 1 is replaced and 1 is notified. With 1 item, the
     * new item is appended at index 1, and newPosition is 2 - 1 = 1. With no items, it is appended
     * at 0 and 0 is notified.
     */
    private fun <ItemType> ListAdapter<ItemType, *>.replaceOrAppendItemAndNotifyAboutChangedPosition(
            newItem: ItemType,
            position: Int
    ) {
        var newPosition = position
        if (newPosition >= items.size) {
            addItem(items.size, newItem)
            newPosition = items.size - 1
        } else {
            replaceItem(newItem, position)
        }
        productSectionsListAdapter.notifyItemsAtPositionsChanged(arrayOf(newPosition))
    }

    /**
     * The tapped episode becomes both the episode and the playback id.
     */
    private fun startPlayback(tile: EpisodeTile) {
        view?.episodeUuid = tile.uuid
        view?.playbackUuid = tile.uuid
        // Clearing the stored position keeps loadPlayback from starting at a position kept for the
        // previous episode.
        view?.clearLastVideoPosition()

        loadPlayback()
    }

    /**
     * The playback id is the episode uuid, not the series uuid. With no episode uuid, no
     * parameters are built and null is returned.
     */
    override suspend fun getPlayCommandParameters(): PlayCommandParameters? {
        return PlayCommandParameters(
                playbackUuid = view?.episodeUuid ?: return null,
                playerVideoType = PlayerVideoType.VOD,
                null,
                null,
                null,
                null,
                true,
                productType = ProductType.VOD
        )
    }

    private fun openVodMoreOptionsDialog() {
        // Nothing opens when there is no navigator or series uuid.
        view?.navigator?.openMoreOptionsVodView(view?.seriesUuid ?: return)
    }

    /**
     * The product for this player is the series, not the episode.
     */
    override fun getProductUuid(): String? = view?.seriesUuid

    /**
     * Used for both episode and season tiles to build poster URLs.
     */
    private fun getPosterAssetUrl(assetId: String): String {
        return assetUrlBuilder.buildAsset(assetId, AssetType.POSTER)
    }

    // focus the current episode if its position is known, otherwise the first not watched one
    private fun findEpisodeToFocus(
            episodes: List<EpisodeTile>
    ): Int {
        // A position stored by getCurrentEpisodeAndSetupView takes priority. The unwatched search
        // runs only when none is stored or the view is null.
        val positionFromFocus = view?.getEpisodePositionToFocus()
        if (positionFromFocus != null) {
            return positionFromFocus
        }

        // find first not watched episode
        return getFirstNotWatchedEpisodeOrDefault(episodes)
    }

    private fun getFirstNotWatchedEpisodeOrDefault(
            episodes: List<EpisodeTile>
    ): Int {
        // Watched flags [true, true, false] give 2. An all-watched or empty list gives -1, which
        // falls back to 0.
        val positionToFocus = episodes.indexOfFirst { !it.isWatched }
        if (positionToFocus == INDEX_OF_UNAVAILABLE_ADAPTER_POSITION) {
            return FIRST_POSITION_IN_ADAPTER
        }
        return positionToFocus
    }

    companion object {
        private const val FIRST_POSITION_IN_ADAPTER = 0
        private const val INDEX_OF_UNAVAILABLE_ADAPTER_POSITION = -1
        /**
         * Position 1 places the season section right after the episode section inserted at 0.
         */
        private const val SEASON_SECTION_POSITION = 1
    }
}
