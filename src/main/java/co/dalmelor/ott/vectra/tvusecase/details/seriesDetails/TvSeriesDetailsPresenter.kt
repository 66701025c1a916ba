/*
 * Drives the TV series details screen, where populateView loads the series for the view's vodUuid
 * and then configureView places banner, seasons, description, text-button and buy/rent sections
 * into productSectionsListAdapter at fixed indices. After that it loads the first season's
 * episodes and appends them as the last section. Tapping a season marks it selected, reloads
 * episodes into the shared episodesListAdapter and swaps the section at EPISODES_ADAPTER_POSITION.
 * The season, description, episode and button adapters live for the whole presenter and are
 * refilled, not recreated, on each load.
 */
package co.dalmelor.ott.vectra.tvusecase.details.seriesDetails

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.asset.AssetType
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.details.base.TvVodDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.DescriptionListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ButtonSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.DescriptionSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.EpisodeSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.SeasonSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

import kotlinx.coroutines.launch

import org.kodein.di.instance

class TvSeriesDetailsPresenter :
    TvVodDetailsPresenter<TvSeriesDetailsView, SeriesDetailsNavigator>(), MetadataProvider {

    /**
     * The tap action is built when this property is initialised and routes every season tap to
     * changeSeason.
     */
    private val seasonListAdapter: SeasonListAdapter by instance(
        "TV_SEASON_ADAPTER",
        arg = createOnSeasonTapAction()
    )
    private val descriptionListAdapter: DescriptionListAdapter by instance("TV_DESCRIPTION_ADAPTER")
    /**
     * promotion and both episode actions are evaluated once, when this property is initialised,
     * and the adapter keeps them for its lifetime.
     */
    private val episodesListAdapter: TvEpisodeListAdapter by instance(
        "TV_EPISODE_LIST_ADAPTER",
        arg = M3(createOnEpisodeTapAction(), createOnEpisodeLongPressAction(), promotion)
    )

    // Resolved from the DI container on first use
    private val assetUrlBuilder: AssetUrlBuilder by lazy {
        // A local delegated property, so the container is queried only when the next line reads
        // it, inside the lazy block.
        val lazyAssetUrlBuilder: AssetUrlBuilder by instance()
        lazyAssetUrlBuilder
    }
    /**
     * Being lazy, whatever view is on first access is kept; a null read before the view attaches
     * stays null.
     */
    override val stringFromStringKeyProvider: StringFromStringKeyProvider? by lazy { view }

    private fun createOnSeasonTapAction() = object : OnTapAction<SeasonTile> {
        override fun onTap(tile: SeasonTile) = changeSeason(tile)
    }

    fun changeSeason(tile: SeasonTile) {
        selectSeasonTile(tile)
        downloadSeasonAndNotifyAboutChange(tile.uuid)
    }

    private fun selectSeasonTile(tile: SeasonTile) {
        // Every index is notified separately, not just the old and new selection; selection relies
        // on SeasonTile equality with the tapped tile.
        seasonListAdapter.items.forEachIndexed { index, seasonTile ->
            seasonTile.isSelected = seasonTile == tile
            seasonListAdapter.notifyItemsAtPositionsChanged(arrayOf(index))
        }
    }

    private fun downloadSeasonAndNotifyAboutChange(
        seasonUuid: String?
    ) = launch {
        // A season without uuid leaves the current episodes section untouched.
        if (seasonUuid == null) return@launch

        val episodesTile = downloadEpisodes(seasonUuid)
        episodesTile?.let {
            // Replaces in place, so the episodes section must already sit at index 5; if the
            // download fails the old episodes stay visible.
            productSectionsListAdapter.replaceItem(
                it.asSectionTile(),
                EPISODES_ADAPTER_POSITION
            )
            productSectionsListAdapter.notifyItemsAtPositionsChanged(
                arrayOf(EPISODES_ADAPTER_POSITION)
            )
        }
    }

    /**
     * Refills the shared episodesListAdapter as a side effect and returns a section wrapping that
     * same adapter; on a failed request it returns null and leaves the adapter unchanged.
     */
    suspend fun downloadEpisodes(seasonUuid: String): EpisodeSectionTile? {
        var tile: EpisodeSectionTile? = null
        val episodes = interactor.getEpisodesOfSeason(seasonUuid).getOrNull()

        if (episodes != null) {
            fillEpisodesAdapter(makeEpisodeTiles(episodes))
            tile = EpisodeSectionTile.from(
                getString(StringKey.EPISODES),
                episodesListAdapter
            )
        }
        return tile
    }

    private fun makeEpisodeTiles(episodes: List<Episode>) = episodes.map { makeEpisodeTile(it) }

    private fun makeEpisodeTile(episode: Episode): EpisodeTile = EpisodeTile.from(
        episode, view, ::getPosterAssetUrl
    )

    private fun fillEpisodesAdapter(episodeTiles: List<EpisodeTile>) {
        // Passes a fresh mutable copy, so the adapter does not hold the caller's list.
        episodesListAdapter.setItemsAndNotifyAboutChange(episodeTiles.toMutableList())
    }

    private fun createOnEpisodeTapAction() = object : EpisodeTapAction {
        override fun onTap(tile: EpisodeTile) {
            // With no view or navigator the navigation is skipped, but the selection is still
            // logged.
            view?.navigator?.moveToVodPlayer(tile.uuid)
            eventLoggerHelper.logOnSelectEpisodeTile(tile)
        }
    }

    private fun createOnEpisodeLongPressAction() =
        object : OnEpisodeLongPressAction {
            // Long presses are deliberately ignored on TV.
            override fun onLongPress(tile: EpisodeTile) = Unit
        }

    override fun populateView() {
        // Without a vodUuid nothing is loaded and no section is built.
        view?.vodUuid?.let { vodUuid ->
            launchWithLoading {
                val response = interactor.getSeriesDetails(vodUuid)
                response.suspendingRunBlockOrShowError { vod ->
                    storeRentPaymentConfiguration(vod)
                    vod.genre?.id?.let { genreId -> view?.genreId = genreId }
                    configureView(vod)
                    // Only the first season is loaded initially, matching configureSeasons, which
                    // marks the first tile selected; an empty season list yields null.
                    val seasonTileUuid = vod.seasons.firstOrNull()?.let { it.uuid }
                    downloadSeasonAndNotifyAllAboutChange(seasonTileUuid)
                }
            }
        }
    }

    fun downloadSeasonAndNotifyAllAboutChange(
        seasonUuid: String?
    ) = launch {
        // A null uuid or failed download ends in notifyNoSections; addSectionToAdapter returns
        // Unit, so the elvis branch runs only when there is no tile.
        val episodesTile = seasonUuid?.let { downloadEpisodes(it) }
        episodesTile?.let { addSectionToAdapter(it.asSectionTile()) }
            ?: notifyNoSections()
    }

    /**
     * Sections 0 to 3 are added synchronously; buttons are built in a separate coroutine, so they
     * may arrive after the episodes request has started.
     */
    fun configureView(vod: SeriesDetails) {
        configureBackground(vod)
        configureHeaderBanner(vod, BANNER_ADAPTER_POSITION)
        configureSeasons(vod)
        configureDescription(vod)
        configureTextButtons(TEXT_BUTTON_ADAPTER_POSITION)
        launch {
            configureButtons(vod, 0)
        }
        configureFavouriteStatus()
    }

    private fun configureDescription(vod: VodDetails) {
        // A missing metadata description becomes an empty text rather than skipping the section.
        addSectionToProductSectionAdapter(
            DESCRIPTION_ADAPTER_POSITION,
            DescriptionSectionTile.from(
                getMetadata(vod),
                vod.metadata?.description ?: "",
                descriptionListAdapter
            ).asSectionTile()
        )
    }

    private fun configureSeasons(seriesDetails: SeriesDetails) {
        val tiles = seriesDetails.seasons.map { season ->
            SeasonTile.from(
                season,
                seriesDetails.uuid,
                ::getPosterAssetUrl
            )
        }
        // addItems fills the adapter on first load; replaceItems covers a repeated populateView so
        // seasons are not duplicated.
        when (seasonListAdapter.items.isEmpty()) {
            true -> seasonListAdapter.addItems(tiles)
            false -> seasonListAdapter.replaceItems(tiles)
        }
        seasonListAdapter.items.firstOrNull()?.isSelected = true
        addSectionToProductSectionAdapter(
            SEASON_ADAPTER_POSITION,
            SeasonSectionTile.from(seasonListAdapter).asSectionTile()
        )
    }

    override suspend fun configureButtons(vod: VodDetails, position: Int) {
        val buttonsList = getBuyAndRentButtons(vod)
        // Same first-load versus reload split as the seasons adapter.
        when (buttonListAdapter.items.isEmpty()) {
            true -> buttonListAdapter.addItems(buttonsList)
            else -> buttonListAdapter.replaceItems(buttonsList)
        }
        // When the series has no buy or rent price, no button section is added at index 4.
        if (buttonListAdapter.items.isNotEmpty()) {
            addSectionToProductSectionAdapter(
                BUTTON_ADAPTER_POSITION,
                ButtonSectionTile.from(buttonListAdapter).asSectionTile()
            )
        }
    }

    override fun getPlayButtons() = mutableListOf(
        ButtonTile.forPlay(),
        ButtonTile.forTrailer()
    )

    /**
     * A missing price gives no button, and payment types other than RENT and PURCHASE also produce
     * null.
     */
    override suspend fun buildPaymentButton(details: VodDetails, paymentType: PaymentType) =
        getPrices(details, paymentType)?.let {
            when (paymentType) {
                PaymentType.RENT -> ButtonTile.forRent(it)
                PaymentType.PURCHASE -> ButtonTile.forBuy(it)
                else -> null
            }
        }

    /**
     * Appends to the end rather than at a fixed index, refreshes the whole list, then calls
     * setPosition with the button section index 4.
     */
    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        productSectionsListAdapter.addItems(listOf(section).asCollectionOfSectionTiles())
        productSectionsListAdapter.notifyItemsChanged()
        setPosition(BUTTON_ADAPTER_POSITION)
    }

    override fun notifyNoSections() {
        productSectionsListAdapter.notifyItemsChanged()
    }

    /**
     * assetUrlBuilder is resolved on the first call here, such as when the first season or episode
     * tile is built.
     */
    fun getPosterAssetUrl(uuid: String) =
        assetUrlBuilder.buildAsset(uuid, AssetType.POSTER)

    companion object {
        // Positions of the sections in the product sections list
        private const val BANNER_ADAPTER_POSITION = 0
        private const val SEASON_ADAPTER_POSITION = 1
        private const val DESCRIPTION_ADAPTER_POSITION = 2
        private const val TEXT_BUTTON_ADAPTER_POSITION = 3
        private const val BUTTON_ADAPTER_POSITION = 4
        // The episodes section reaches index 5 only by being appended after indices 0 to 4;
        // changeSeason later replaces exactly this index.
        private const val EPISODES_ADAPTER_POSITION = 5
    }
}
