/*
 * Drives a TV product details screen. On each resume, unless the previous attempt was under 200 ms
 * ago, it fetches the product's details and rebuilds the action buttons into a working list, then
 * pushes that list to a buttons adapter; a second adapter can hold a recommendations row.
 * Subclasses choose which buttons are built, how payment and playback are opened, and which VOD
 * type the recommendations use. Button taps pass through a tap action that drops non-clickable
 * tiles, then dispatch on button type. When the view triggers a refresh, the current button types
 * are compared with those recorded on the first build.
 */
package co.dalmelor.ott.vectra.tvusecase.productDetails

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractor
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.promotion.Prices
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.util.sections.tryToAppendMoreVodTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvVodSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.OnProductDetailsButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.ProductDetailsButtonCellView
import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile
import co.dalmelor.ott.vectra.tvusecase.productInfo.base.BaseProductInfoPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonType
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Base presenter for product details screens; buttonsList is filled by the helpers below and only
 * reaches the UI when setButtonsClickableAndNotifyAboutChange copies it into the adapter.
 */
@Suppress("TooManyFunctions")
abstract class BaseProductDetailsPresenter<ViewType : ProductDetailsView> :
    BaseProductInfoPresenter<ViewType>(), PromotionsHelper {

    companion object {
        /**
         * Minimum gap between detail downloads started by resumes, compared in milliseconds in
         * canDownload.
         */
        private const val RESUME_THROTTLE_IN_MS = 200L
    }

    /**
     * Time of the last download started from afterViewResumed; null until the first one, so the
     * first resume always downloads.
     */
    private var lastDownloadAttempt: Date? = null

    override val interactor: TvVodDetailsInteractor by instance()
    /**
     * Working list of tiles built while configuring buttons; it is cleared before each rebuild, so
     * repeated resumes do not duplicate buttons.
     */
    internal val buttonsList = mutableListOf<ProductDetailsButtonTile>()

    /**
     * Adapter obtained from DI with a tap action argument, so every tap on a button cell goes
     * through createOnButtonTapAction first.
     */
    private val buttonsListAdapter: ListAdapter<ProductDetailsButtonTile, ProductDetailsButtonCellView> by DiProvider.di.instance(
        tag = "PRODUCT_DETAILS_BUTTONS_LIST_ADAPTER", arg = createOnButtonTapAction()
    )

    protected val productSectionsListAdapter by instance<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(
        tag = "TV_PRODUCT_SECTIONS_ADAPTER"
    )


    /**
     * Ignores taps on tiles whose isClickable is false, which blocks repeated taps while a
     * favourite toggle is running.
     */
    private fun createOnButtonTapAction(): OnProductDetailsButtonTapAction = object : OnProductDetailsButtonTapAction {
        override fun onTap(tile: ProductDetailsButtonTile) {
            if (tile.isClickable) {
                onButtonTapped(tile)
            }
        }
    }

    /**
     * Dispatches on button type; a favourite tile of either state is disabled before the request
     * so the same toggle cannot be sent twice, and any other type is ignored.
     */
    internal fun onButtonTapped(buttonTile: ProductDetailsButtonTile) {
        when (buttonTile.type) {
            ButtonType.BUY -> moveToBuyPayments()
            ButtonType.RENT -> moveToRentPayments()
            ButtonType.PLAY -> moveToPlayer()
            ButtonType.TRAILER -> moveToTrailer()
            ButtonType.FAVOURITE_UNSELECTED, ButtonType.FAVOURITE_SELECTED -> {
                buttonTile.setButtonNotClickable()
                onFavouriteButtonClick()
            }
            ButtonType.BUY_ACCESS -> moveToOffers()
            else -> {}
        }
    }

    /**
     * Navigates only when both the product uuid and the trailer id set by setTrailerId are
     * present; otherwise nothing happens and null is returned.
     */
    private fun moveToTrailer() = view?.productUuid?.let { uuid ->
        view?.trailerId?.let { id ->
            view?.navigator?.moveToVodPlayer(uuid, id)
        }
    }

    /**
     * Records that play was tapped, so triggerRefreshIfNeeded later requests a refresh even when
     * the button types are unchanged.
     */
    private fun moveToPlayer() = view?.productUuid?.let { uuid ->
        view?.hasPlayButtonTapped = true
        navigateToPlayer(uuid)
    }

    private fun onFavouriteButtonClick() {
        view?.productUuid?.let { uuid ->
            launch {
                // The interactor returns the new favourite state; true means the product is now a
                // favourite.
                val result = interactor.toggleFavouriteState(uuid)
                result.runBlockOrShowError { isFavourite ->
                    handleIsFavouriteState(isFavourite, getFavouriteButtonPosition(isFavourite))
                }
                // On failure the tile disabled in onButtonTapped is enabled again; the last
                // favourite tile of either state is taken because its state did not change.
                if (result.isFailure) {
                    buttonsListAdapter.items.lastOrNull {
                        it.type == ButtonType.FAVOURITE_SELECTED || it.type == ButtonType.FAVOURITE_UNSELECTED
                    }?.isClickable = true
                }
            }
        }
    }

    private fun moveToOffers() {
        view?.navigator?.moveToPackets()
    }

    /**
     * Binds both adapters and empties the sections adapter, so a reattached view does not show old
     * recommendations.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setButtonsAdapter(buttonsListAdapter)
        view?.setNestedRowAdapter(productSectionsListAdapter)
        productSectionsListAdapter.clearItemsAndNotifyAboutChange()
        view?.run {
            // Confirming the error dialog leaves the screen.
            setConfirmActionForErrorDialog {
                navigator?.moveBack()
            }
            setTriggerRefreshAction {
                triggerRefreshIfNeeded()
            }
        }
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        // The timestamp is reset before the download starts, so resumes arriving within the
        // throttle window after this one are skipped.
        if (canDownload()) {
            resetLastDownloadAttempt()
            getVodDetailsAndUpdateView()
        }
    }

    private fun resetLastDownloadAttempt() {
        lastDownloadAttempt = Date()
    }

    private fun canDownload(): Boolean {
        // Example: a last attempt at 1000 ms and a resume at 1150 ms give a gap of 150, below 200,
        // so there is no download; at 1250 ms the gap is 250 and a download starts.
        val lastDownloadAttempt = lastDownloadAttempt ?: return true
        val now = Date().toUnit(TimeUnit.MILLISECOND)
        val lastDownloadAttemptInMillis = lastDownloadAttempt.toUnit(TimeUnit.MILLISECOND)
        val millis = now - lastDownloadAttemptInMillis
        return millis >= RESUME_THROTTLE_IN_MS
    }

    /**
     * The favourite lookup is awaited before the trailer check, so the favourite tile comes before
     * the trailer tile; the last step publishes the list and must stay last.
     */
    protected open suspend fun configureButtons(vodDetails: VodDetails) {
        getFavouriteButtonAsync().await()
        getTrailerButton(vodDetails)
        setButtonsClickableAndNotifyAboutChange()
    }

    protected fun getPlayButtons() {
        addToButtonList(ProductDetailsButtonTile.forPlay())
    }

    /**
     * Rent is placed before purchase, and null tiles are dropped. buttons is null only when
     * neither payment type produced a tile, and in that case the Vectra OTT project gets a packet
     * purchase button instead.
     */
    protected suspend fun getBuyAndRentButtons(vodDetails: VodDetails) {
        val buttons = listOf(
            buildPaymentButton(vodDetails, PaymentType.RENT),
            buildPaymentButton(vodDetails, PaymentType.PURCHASE)
        ).takeIf { it.filterNotNull().isNotEmpty() }
            ?.let { addToButtonList(it) }

        if (buttons == null && isProjectVectraOtt()) {
            addToButtonList(ProductDetailsButtonTile.forBuyPacket())
        }
    }

    /**
     * Returns null when getPrices gives no prices or the type is neither rent nor purchase; a rent
     * tile also carries the availability period in hours.
     */
    private suspend fun buildPaymentButton(vod: VodDetails, paymentType: PaymentType) =
        getPrices(vod, paymentType)?.let {
            when (paymentType) {
                PaymentType.RENT -> {
                    val validPeriod = vod.getAvailabilityPeriodInHours(paymentType)
                    ProductDetailsButtonTile.forRent(it, validPeriod)
                }
                PaymentType.PURCHASE -> ProductDetailsButtonTile.forBuy(it)
                else -> null
            }
        }

    /**
     * Combines the regular price with the lowest price that getLowestPrice finds, where each
     * promotion lookup asks the interactor for the best promotion's price.
     */
    private suspend fun getPrices(vod: VodDetails, paymentType: PaymentType) = Prices.from(
        vod.getPrice(paymentType),
        vod.getLowestPrice(paymentType) { interactor.getBestPromotion(it)?.promotionPrice }
    )

    /**
     * Implemented by subclasses to store what the buy flow needs; storePaymentConfigurations calls
     * it before the rent variant.
     */
    protected abstract fun storeBuyPaymentConfiguration(vod: VodDetails): Unit?

    protected abstract fun storeRentPaymentConfiguration(vod: VodDetails): Unit?

    private fun getTrailerButton(vod: VodDetails) {
        // Only MovieDetails carries trailers, so other detail types never get a trailer button.
        val genericVod = vod as? MovieDetails
        if (genericVod?.trailers?.firstOrNull() != null) {
            addToButtonList(ProductDetailsButtonTile.forTrailer())
        }
    }

    private fun getFavouriteButtonAsync() = async {
        // Returns without adding a tile when the view has no product uuid; otherwise the tile for
        // the fetched status is added through runBlockOrShowError.
        val prodUuid = view?.productUuid ?: return@async

        val favouriteResult = interactor.getFavouriteStatus(prodUuid)

        favouriteResult.runBlockOrShowError { isFavourite ->
            addToButtonList(
                addFavouriteButton(isFavourite)
            )
        }
    }

    /**
     * Only builds the tile for the given state; the caller adds it to a list.
     */
    internal fun addFavouriteButton(isFavourite: Boolean): ProductDetailsButtonTile {
        return when (isFavourite) {
            true -> ProductDetailsButtonTile.forFavouritesSelected()
            false -> ProductDetailsButtonTile.forFavouritesUnselected()
        }
    }

    /**
     * Example: toggling to favourite with the unselected tile at position 2 replaces position 2
     * with a selected tile, notifies that position and enables it again. With no position, an
     * unselected tile is appended and the last index is used instead.
     */
    internal fun handleIsFavouriteState(isFavourite: Boolean, buttonPosition: Int?) {
        buttonsListAdapter.apply {
            if (isFavourite && buttonPosition != null) {
                replaceItem(ProductDetailsButtonTile.forFavouritesSelected(), position = buttonPosition)
            } else if (buttonPosition != null) {
                replaceItem(ProductDetailsButtonTile.forFavouritesUnselected(), position = buttonPosition)
            } else {
                addItem(ProductDetailsButtonTile.forFavouritesUnselected())
            }
            buttonPosition?.let {
                notifyItemsAtPositionsChanged(arrayOf(it))
                setButtonClickable(it)
            } ?: run {
                val lastItemIndex = numberOfItems - 1
                notifyItemsAtPositionsChanged(arrayOf(lastItemIndex))
                setButtonClickable(lastItemIndex)
            }
        }
    }

    /**
     * Finds the tile that still shows the previous state: a new state of true means the button
     * shows FAVOURITE_UNSELECTED, and false means FAVOURITE_SELECTED. Returns null when no such
     * tile exists.
     */
    internal fun getFavouriteButtonPosition(favouriteState: Boolean): Int? {
        return if (favouriteState) {
            findFavouriteButtonPosition(ButtonType.FAVOURITE_UNSELECTED)
        } else {
            findFavouriteButtonPosition(ButtonType.FAVOURITE_SELECTED)
        }
    }

    private fun findFavouriteButtonPosition(type: ButtonType): Int? {
        return buttonsListAdapter.items
            .lastOrNull { it.type == type }
            ?.let { buttonsListAdapter.getItemPosition(it) }
    }

    /**
     * Each call leaves a single section: an existing one is replaced, otherwise the section is
     * added; tryToAppendMoreVodTile runs first on the section.
     */
    protected fun addSectionToAdapter(section: SectionTile<out Any, out Any>) {
        section.tryToAppendMoreVodTile()
        productSectionsListAdapter.apply {
            if (numberOfItems > 0) {
                replaceItems(listOf(section).asCollectionOfSectionTiles())
            } else {
                addItems(listOf(section).asCollectionOfSectionTiles())
            }
            notifyItemsChanged()
        }
    }

    protected fun storePaymentConfigurations(vod: VodDetails) {
        storeBuyPaymentConfiguration(vod)
        storeRentPaymentConfiguration(vod)
    }

    protected fun setTrailerId(vod: MovieDetails) {
        view?.trailerId = vod.trailer?.videoId
    }

    /**
     * Both overloads drop null tiles before appending to the working list.
     */
    private fun addToButtonList(vararg button: ProductDetailsButtonTile?) {
        buttonsList.addAll(button.filterNotNull())
    }

    private fun addToButtonList(buttons: List<ProductDetailsButtonTile?>) {
        buttonsList.addAll(buttons.filterNotNull())
    }

    private fun ProductDetailsButtonTile.setButtonNotClickable() {
        isClickable = false
    }

    private fun setButtonClickable(buttonPosition: Int) {
        (buttonsListAdapter.getItemAtPosition(buttonPosition) as ProductDetailsButtonTile).isClickable = true
    }

    /**
     * Enables every tile, records the button type names only when the view's initial list is empty
     * and not null, and publishes the list; that record is the baseline triggerRefreshIfNeeded
     * compares against.
     */
    private fun setButtonsClickableAndNotifyAboutChange() {
        buttonsList.forEach {
            it.isClickable = true
        }
        view?.apply {
            if (initialProductButtonsList?.isEmpty() == true) {
                initialProductButtonsList = buttonsList.map { it.type.name }
            }
        }
        buttonsListAdapter.setItemsAndNotifyAboutChange(buttonsList)
    }

    /**
     * The list is cleared only inside the success block, so a failed request keeps the previous
     * buttons.
     */
    private fun getVodDetailsAndUpdateView() {
        view?.productUuid?.let { productUuid ->
            launch {
                val result = interactor.getVodDetails(productUuid)

                result.runBlockOrShowError { vodDetails: MovieDetails ->
                    buttonsList.clear()
                    configureButtonsAndView(vodDetails)
                }
            }
        }
    }

    /**
     * Runs in a coroutine, so the logo is set and the buttons are configured before the details
     * view is made visible.
     */
    internal fun configureButtonsAndView(vodDetails: VodDetails) {
        launch {
            setProviderLogoIfAble(vodDetails)
            configureButtons(vodDetails)
            view?.makeDetailsViewVisible()
        }
    }

    protected suspend fun makeAsyncListOfRecommendations(vodUuid: String, genreForLang: String?) {
        // Any failure from downloading or mapping becomes null through getOrNull, and then no
        // section is added.
        val section = downloadRecommendationsForTypeAsync(vodUuid, genreForLang).await().getOrNull()
        section?.let {
            val sectionTile = buildSectionTile(it)
            addSectionToAdapter(sectionTile)
        }
    }

    private suspend fun downloadRecommendationsForTypeAsync(vodUuid: String, genreForLang: String?) = async {
        val result = interactor.downloadVodRecommendations(vodUuid, recommendationsVodType)
        result.mapCatching { recommendations ->
            mapToTitledSection(recommendations, genreForLang)
        }
    }

    /**
     * genreForLang must be numeric or null; a non-numeric value throws inside mapCatching, which
     * turns the result into a failure, so no section is shown.
     */
    private fun mapToTitledSection(
        items: List<Vod>, genreForLang: String?
    ) = TitledSection(
        id = genreForLang?.toInt(),
        title = getString(StringKey.VOD_DETAILS__FROM_THIS_GENRE),
        elements = items.toMutableList()
    )

    /**
     * Builds a section tile whose cells use the tap and long-press actions below, with the
     * promotion property as the price provider.
     */
    private suspend fun buildSectionTile(section: TitledSection<Vod>): SectionTile<VodTile, TvVodTileCellView> =
        NormalTvVodSectionTileBuilder(
            section = section,
            onTapAction = createOnVodTapAction(),
            onLongPressAction = createOnVodLongPressAction(),
            promotionPricesProvider = promotion
        ).build()

    private fun createOnVodTapAction(): OnVodTapAction {
        return object : OnVodTapAction {
            override fun onTap(tile: VodTile) {
                // A season opens its parent series and does nothing without a parent uuid. A MORE
                // tile requires the navigator to implement CanNavigateToSortingVodList, since the
                // cast throws otherwise, and its uuid is passed as the genre id.
                when (tile.type) {
                    VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                    VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                    VodType.SEASON -> tile.parentUuid?.also { view?.navigator?.moveToSeriesDetails(it) }
                    VodType.MORE -> view?.navigator?.apply {
                        (this as CanNavigateToSortingVodList).moveToSortingVodList(
                            genreId = tile.uuid,
                            title = tile.title,
                            isDefaultSortingEnabled = true,
                            backgroundUrl = tile.allVodsBackgroundUrl
                        )
                    }
                    else -> view?.navigator?.moveToVodDetails(tile.uuid)
                }
            }
        }
    }

    private fun createOnVodLongPressAction(): OnVodLongPressAction {
        return object : OnVodLongPressAction {
            override fun onLongPress(tile: VodTile) {
                // A long press opens VOD details for the tile uuid, whatever the tile's type.
                view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }
    }

    private fun triggerRefreshIfNeeded() {
        // Does nothing until a non-empty baseline exists. Example: a baseline of PLAY,
        // FAVOURITE_UNSELECTED against current tiles PLAY, FAVOURITE_SELECTED differs at the
        // second entry, so a refresh is requested.
        val initialButtons = view?.initialProductButtonsList?.takeIf { it.isNotEmpty() } ?: return
        val actualButtons = buttonsListAdapter.items.toList()

        if (!isListEqualByButtonsTypeTo(initialButtons, actualButtons) || view?.hasPlayButtonTapped == true) {
            interactor.triggerRefresh()
        }
    }

    private fun setProviderLogoIfAble(vodDetails: VodDetails) {
        vodDetails.providerId?.let { providerId ->
            val url = interactor.getProviderLogoUrl(providerId)
            // Any exception thrown while setting the logo is swallowed, so it cannot stop button
            // configuration.
            runCatching {
                view?.setProviderLogoImage(url)
            }
        }
    }

    private fun isListEqualByButtonsTypeTo(
        firstList: List<String>, secondList: List<ProductDetailsButtonTile>
    ): Boolean = firstList.zip(secondList).all {
        it.first == it.second.type.name
    }

    private fun isPureUserAccountType() = interactor.accountType == AccountType.OTT

    private fun setErrorView() {
        view?.showErrorDialog(
            getString(StringKey.PAYMENT__NOT_AVAILABLE_TITLE),
            getString(StringKey.PAYMENT__NOT_AVAILABLE_DESCRIPTION)
        )
    }

    /**
     * Subclasses open the player; moveToPlayer passes only the product uuid, which leaves the
     * series and season arguments null.
     */
    protected abstract fun navigateToPlayer(vodUuid: String, seriesUuid: String? = null, actualSeasonNumber: Int? = null)

    /**
     * Subclasses open the purchase flow when the buy button is tapped; the rent variant below does
     * the same for the rent button.
     */
    protected abstract fun moveToBuyPayments(): Unit?

    protected abstract fun moveToRentPayments(): Unit?

    protected abstract val recommendationsVodType: VodType
}
