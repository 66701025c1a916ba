/*
 * Drives a season details screen. Once the view attaches, it loads the season named by the view's
 * UUID and turns each episode into a tile priced for rent and purchase. It then fills the episode
 * list and shows the first episode's text and buttons, plus the season's rent and buy buttons. The
 * current selection lives only in the episode adapter: tapping a tile moves it, and the episode
 * buttons read it when clicked. For OTT accounts, payments go through an external flow that needs
 * email approval; for any other account type they go through the view's navigator.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.asset.AssetType
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.service.vod.model.SeasonDetails
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.string.StringKey.SERIES_DETAILS_BUY_EPISODE_WITH_PRICE
import co.dalmelor.ott.vectra.string.StringKey.SERIES_DETAILS_BUY_SEASON_WITH_PRICE
import co.dalmelor.ott.vectra.string.StringKey.SERIES_DETAILS_RENT_EPISODE_WITH_PRICE
import co.dalmelor.ott.vectra.string.StringKey.SERIES_DETAILS_RENT_SEASON_WITH_PRICE
import co.dalmelor.ott.vectra.string.StringKey.VOD_DETAILS__PLAY_BTN_TITLE
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.util.extension.handleNavigationToExternalPayment
import kotlinx.coroutines.launch
import org.kodein.di.instance

class SeasonDetailsPresenter : BasePresenter<SeasonDetailsView>() {

    private val interactor by instance<SeasonDetailsInteractor>()
    /**
     * The tap action object is created here and handed to the adapter. It only touches
     * episodesAdapter inside onTap, so it never reaches the adapter before injection has finished.
     */
    private val episodesAdapter: EpisodeListAdapter by instance(tag = "EPISODE_LIST_ADAPTER", arg = createOnEpisodeTapAction())
    /**
     * The nested delegate inside lazy delays the builder lookup until the first poster URL is
     * requested, not when the presenter is constructed.
     */
    private val assetUrlBuilder: AssetUrlBuilder by lazy {
        val lazyAssetUrlBuilder: AssetUrlBuilder by instance()
        lazyAssetUrlBuilder
    }

    /**
     * This is not stored separately; it reads the adapter's flagged tile each time. It is null
     * before the season loads or when the season has no episodes.
     */
    val selectedEpisodeTile: EpisodeTile?
        get() = episodesAdapter.getSelectedItem()


    private fun createOnEpisodeTapAction(): EpisodeTapAction =
        object : EpisodeTapAction {
            override fun onTap(tile: EpisodeTile) {
                // Unselecting first and then selecting means a tap on the tile that is already
                // selected leaves it selected. For example, tapping a selected tile B clears B's
                // flag and then sets it again.
                unselectCurrentlySelectedTile()
                selectTile(tile)
                reloadEpisode(tile)

                // The list only scrolls when the adapter finds the tile; a null position skips it.
                episodesAdapter.getItemPosition(tile)
                    ?.let { view?.scrollToEpisodeAtPosition(it) }
            }
        }

    private fun unselectCurrentlySelectedTile() {
        episodesAdapter.getSelectedItem()?.let {
            changeTileSelectionAndReplace(false, it)
        }
    }

    /**
     * The flag change only reaches the screen once the row is rebound. If the adapter no longer
     * holds the tile, the flag changes but no row is redrawn.
     */
    private fun changeTileSelectionAndReplace(isSelected: Boolean, tile: EpisodeTile) {
        episodesAdapter.changeItemSelection(isSelected, tile)
        replaceItem(tile)
    }

    private fun replaceItem(tile: EpisodeTile) {
        episodesAdapter.getItemPosition(tile)?.let { position ->
            episodesAdapter.replaceItemAndNotifyAboutChange(tile, position)
        }
    }

    private fun selectTile(tile: EpisodeTile) {
        changeTileSelectionAndReplace(true, tile)
    }

    private fun reloadEpisode(episodeTile: EpisodeTile) {
        setEpisodeTitleAndDescription(episodeTile)
        setEpisodeButtons(episodeTile)
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        setEpisodeListAdapter()
        downloadSeason()
    }

    private fun setEpisodeListAdapter() = view?.setEpisodeListAdapter(episodesAdapter)

    /**
     * Does nothing while no view is attached or the view gives no season UUID. The lambda only
     * runs once the season arrives through runBlockOrShowError.
     */
    private fun downloadSeason() = view?.seasonUuid?.let { seasonUuid ->
        launch {
            runBlockOrShowError(interactor.getSeason(seasonUuid)) { seasonDetails ->
                bindButtonActions(seasonDetails)
                val episodeTiles = makeEpisodeTilesFromSeasonDetails(seasonDetails)
                fillEpisodesAdapter(episodeTiles)
                // fillEpisodesAdapter has already marked this first tile as selected, so the
                // buttons shown here act on the same tile that selectedEpisodeTile returns.
                populateFirstEpisodeFromEpisodeTiles(episodeTiles)
                setSeasonButtons(seasonDetails)
            }
        }
    }

    /**
     * The season actions capture the loaded details. The episode actions take no argument and read
     * the selected tile when clicked, so they follow later taps.
     */
    private fun bindButtonActions(details: SeasonDetails) {
        view?.setRentSeasonBtnAction { rentSeason(details) }
        view?.setBuySeasonBtnAction { buySeason(details) }
        view?.setRentEpisodeBtnAction { rentEpisode() }
        view?.setBuyEpisodeBtnAction { buyEpisode() }
        view?.setPlayEpisodeBtnAction { playEpisode() }
    }

    private fun rentSeason(details: SeasonDetails) =
        navigateToPaymentsForSeasonDetailsAndPaymentType(details, PaymentType.RENT)

    private fun buySeason(details: SeasonDetails) =
        navigateToPaymentsForSeasonDetailsAndPaymentType(details, PaymentType.PURCHASE)

    /**
     * When the interactor gives no configuration for the payment type, the click does nothing.
     */
    private fun navigateToPaymentsForSeasonDetailsAndPaymentType(details: SeasonDetails, paymentType: PaymentType) =
        interactor.getPaymentConfiguration(details, paymentType)
            ?.let { config -> navigateToPayments(config) }

    private fun rentEpisode() =
        selectedEpisodeTile?.rentPaymentConfiguration
            ?.let { navigateToPayments(it) }

    private fun buyEpisode() =
        selectedEpisodeTile?.buyPaymentConfiguration
            ?.let { navigateToPayments(it) }

    /**
     * For an OTT account the external branch returns a non-null Job, so the elvis is skipped. Any
     * other account type makes takeIf yield null, which falls through to moveToPayments.
     */
    private fun navigateToPayments(paymentConfiguration: PaymentConfiguration) =
        interactor.accountType
            .takeIf { it == AccountType.OTT }
            ?.let { handleNavigationToExternalPayments(paymentConfiguration) }
            ?: view?.navigator?.moveToPayments(paymentConfiguration)

    /**
     * Runs in a coroutine. The email approval result passes through runBlockOrShowError, and the
     * approved flag goes to the view extension together with the configuration.
     */
    private fun handleNavigationToExternalPayments(paymentConfiguration: PaymentConfiguration) = launch {
        interactor.isEmailApproved()
            .let { runBlockOrShowError(it) {
                    approved -> view?.let { view ->
                        view.handleNavigationToExternalPayment(approved, paymentConfiguration)
                    }
            } }
    }

    private fun playEpisode() {
        selectedEpisodeTile?.let {
            // The tile's paid flag is sent as availability, and an episode without a selection
            // sends no play command.
            interactor.offerPlayCommand(
                PlayCommandParameters(
                    playbackUuid = it.uuid,
                    playerVideoType = PlayerVideoType.VOD,
                    playbackTitle = it.title,
                    isAvailable = it.isPaid,
                    productType = ProductType.EPISODE
                )
            )
        }
    }

    private fun makeEpisodeTilesFromSeasonDetails(details: SeasonDetails) =
        details.episodes.map { makeEpisodeTile(it) }

    /**
     * run makes the episode `this` for the interactor calls. That is why the poster reference
     * needs the labelled presenter receiver. Each price is reduced to decimalPrice and is null
     * when the interactor has none. The view is passed as the string provider, so it is null if
     * the view has detached.
     */
    private fun makeEpisodeTile(episode: Episode) = episode.run {
        EpisodeTile.from(
            episode = episode,
            rentPrice = interactor.getPrice(this, PaymentType.RENT)?.decimalPrice,
            buyPrice = interactor.getPrice(this, PaymentType.PURCHASE)?.decimalPrice,
            rentPaymentConfiguration = interactor.getPaymentConfiguration(this, PaymentType.RENT),
            buyPaymentConfiguration = interactor.getPaymentConfiguration(this, PaymentType.PURCHASE),
            stringProvider = view,
            assetUrl = this@SeasonDetailsPresenter::getPosterAssetUrl
        )
    }

    private fun populateFirstEpisodeFromEpisodeTiles(episodeTiles: List<EpisodeTile>) {
        episodeTiles.firstOrNull()?.let {
            setEpisodeTitleAndDescription(it)
            setEpisodeButtons(it)
        }
    }

    private fun setEpisodeTitleAndDescription(episodeTile: EpisodeTile) {
        view?.setEpisodeTitle(episodeTile.episodeTitleWithNumber)
        view?.setEpisodeDescription(episodeTile.description)
    }

    /**
     * A paid episode shows only Play. Otherwise each purchase button appears only if its price
     * exists, and Play is hidden. For example, a rent price of 2.99 with no buy price shows Rent
     * and hides both Buy and Play.
     */
    private fun setEpisodeButtons(episodeTile: EpisodeTile) {
        when {
            episodeTile.isPaid -> {
                addEpisodePlayButton()
                view?.hideEpisodeRentButton()
                view?.hideEpisodeBuyButton()
            }
            else -> {
                episodeTile.rentPrice?.let { addEpisodeRentButton(it) }
                    ?: view?.hideEpisodeRentButton()
                episodeTile.buyPrice?.let { addEpisodeBuyButton(it) }
                    ?: view?.hideEpisodeBuyButton()
                view?.hideEpisodePlayButton()
            }
        }
    }

    private fun addEpisodePlayButton() = view
        ?.addEpisodePlayButtonWithTitle(view?.getString(VOD_DETAILS__PLAY_BTN_TITLE))

    private fun addEpisodeRentButton(price: Float) = view?.addEpisodeRentButtonWithTitle(
        buildPriceTitle(SERIES_DETAILS_RENT_EPISODE_WITH_PRICE, price)
    )

    private fun addEpisodeBuyButton(price: Float) = view?.addEpisodeBuyButtonWithTitle(
        buildPriceTitle(SERIES_DETAILS_BUY_EPISODE_WITH_PRICE, price)
    )

    private fun setSeasonButtons(seasonDetails: SeasonDetails) {
        when {
            // A paid season hides both season buttons. Season buttons use getPrice on the season,
            // not the episode tiles.
            seasonDetails.isPaid() -> {
                view?.hideSeasonRentButton()
                view?.hideSeasonBuyButton()
            }
            else -> {
                // The let returns Unit, not null, so the button is hidden only when the interactor
                // returns no price.
                interactor.getPrice(seasonDetails, PaymentType.RENT)
                    ?.let { addSeasonRentButton(it.decimalPrice) }
                    ?: view?.hideSeasonRentButton()
                interactor.getPrice(seasonDetails, PaymentType.PURCHASE)
                    ?.let { addSeasonBuyButton(it.decimalPrice) }
                    ?: view?.hideSeasonBuyButton()
            }
        }
    }

    private fun addSeasonRentButton(price: Float) {
        view?.addSeasonRentButtonWithTitle(
            buildPriceTitle(SERIES_DETAILS_RENT_SEASON_WITH_PRICE, price)
        )
    }

    private fun addSeasonBuyButton(price: Float) {
        view?.addSeasonBuyButtonWithTitle(
            buildPriceTitle(SERIES_DETAILS_BUY_SEASON_WITH_PRICE, price)
        )
    }

    /**
     * Looks up the view's localized template for the key and fills in the price with formatFloat.
     * It yields null when no view is attached, and the add-button method is still called, with a
     * null title.
     */
    private fun buildPriceTitle(key: StringKey, price: Float) =
        view?.getString(key)?.let { StringFormatter.formatFloat(it, price) }

    /**
     * This works on a copy of the list, but the isSelected change is made on the shared tile
     * object. That means the tile later passed to populateFirstEpisodeFromEpisodeTiles is also
     * marked selected. An empty season leaves the adapter empty with nothing selected.
     */
    private fun fillEpisodesAdapter(episodeTiles: List<EpisodeTile>) {
        val tiles = episodeTiles.toMutableList()
        if (tiles.isNotEmpty()) {
            val tile = tiles.first()
            tile.isSelected = true
            tiles.removeAt(0)
            tiles.add(0, tile)
        }
        episodesAdapter.setItemsAndNotifyAboutChange(tiles)
    }

    /**
     * Passed as a method reference into each tile, which resolves its own poster URL from a UUID.
     */
    private fun getPosterAssetUrl(uuid: String) =
        assetUrlBuilder.buildAsset(uuid, AssetType.POSTER)

}
