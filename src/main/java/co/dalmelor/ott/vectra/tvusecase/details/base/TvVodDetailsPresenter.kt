/*
 * Drives a TV VOD details screen: after the view attaches, it loads the details for the view's
 * vodUuid and fills one product-sections adapter with fixed rows, banner at 0, text buttons at 1
 * and action buttons at 2, then appends a genre section that is downloaded afterwards. The
 * text-button and button rows are adapters of their own, and their tap callbacks lead back into
 * this presenter, which navigates through the view's navigator or toggles the favourite state. The
 * view holds shared state: the payment configurations, trailer id and genre id written while
 * loading are read later by the tap handlers and the genre download. Subclasses can override the
 * populate, configure, button and section steps.
 */
package co.dalmelor.ott.vectra.tvusecase.details.base

import co.dalmelor.ott.interactor.shared.VodFromThisGenreInteractor
import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.promotion.Prices
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.util.sections.asSectionTile
import co.dalmelor.ott.util.sections.tryToAppendMoreVodTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvVodSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TextButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonType
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonType
import co.dalmelor.ott.vectra.tvusecase.shared.promotion.PromotionsHelper
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ButtonSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TextButtonSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvVodDetailsBannerSectionTile
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.VodFromThisGenreWidget
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import kotlin.Result

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.kodein.di.instance

abstract class TvVodDetailsPresenter<ViewType : TvVodDetailsView<NavigatorType>, NavigatorType : TvVodDetailsNavigator>
    : BasePresenter<ViewType>(), VodFromThisGenreWidget, PromotionsHelper {

    companion object {
        /**
         * Row indices inside productSectionsListAdapter; configureView inserts rows 0, 1 and 2 in
         * that order into the adapter that afterViewAttached has just cleared.
         */
        private const val SECTIONS_ADAPTER_POSITION = 3
        private const val BANNER_ADAPTER_POSITION = 0
        private const val TEXT_BUTTON_ADAPTER_POSITION = 1
        private const val BUTTON_ADAPTER_POSITION = 2
        /**
         * Used as an index into textButtonListAdapter, not into the sections adapter;
         * configureTextButtons lays out info(0), separator(1), favourites(2), so this value of 2
         * lands on the favourites tile.
         */
        private const val FAVOURITES_TEXT_POSITION_IN_ADAPTER = BUTTON_ADAPTER_POSITION
    }

    override val interactor: TvVodDetailsInteractor by instance()
    /**
     * Read when the presenter is constructed; TvVodDetailsInteractor extends VodFromThisGenreInteractor.
     */
    override val genreInteractor: VodFromThisGenreInteractor = interactor

    /**
     * If the view is non-null but does not implement StringFromStringKeyProvider, this cast throws
     * ClassCastException instead of returning null.
     */
    override val stringProvider: StringFromStringKeyProvider?
        get() = view as StringFromStringKeyProvider?

    private val tvVodDetailsBannerRowAdapter: TvVodDetailsBannerAdapter by lazy {
        // Lazy, so the view is read on first use, which is configureHeaderBanner after attachment,
        // not at construction.
        val parameters = CarouselAdapterBindingParameters(view as StringFromStringKeyProvider?, di, promotion)
        val adapter: TvVodDetailsBannerAdapter by instance(tag = "TV_VOD_DETAILS_BANNER_ADAPTER", arg = parameters)
        adapter
    }
    /**
     * The tap action is built when the presenter is constructed and passed to the DI factory as
     * its argument, so taps on this row reach onButtonTapped.
     */
    protected val buttonListAdapter: ButtonListAdapter by instance(
        "TV_BUTTON_ADAPTER", createOnButtonTapAction()
    )
    private val textButtonListAdapter: TextButtonListAdapter by instance(
        "TV_TEXT_BUTTON_ADAPTER", createOnTextButtonTapAction()
    )
    val productSectionsListAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>
            by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    private fun createOnButtonTapAction(): OnTapAction<ButtonTile> = object : OnTapAction<ButtonTile> {
        override fun onTap(tile: ButtonTile) {
            onButtonTapped(tile)
        }

    }

    /**
     * Promotion variants share the plain buy/rent paths; any other type gives null and does
     * nothing.
     */
    fun onButtonTapped(tile: ButtonTile) =
        when (tile.type) {
            ButtonType.BUY, ButtonType.PROMOTION_BUY -> moveToBuyPayments()
            ButtonType.RENT, ButtonType.PROMOTION_RENT -> moveToRentPayments()
            ButtonType.TRAILER -> moveToTrailer()
            ButtonType.PLAY -> moveToPlayer()
            else -> null
        }

    /**
     * Each step is null-checked, so a tap with no view, uuid or navigator is silently ignored.
     */
    private fun moveToPlayer() = view?.let { currentView ->
        currentView.vodUuid?.let { uuid ->
            currentView.navigator?.moveToVodPlayer(uuid)
        }
    }

    /**
     * trailerId is only present after setTrailerId has run for MovieDetails, so trailer taps
     * before loading finishes do nothing.
     */
    private fun moveToTrailer() = view?.let { currentView ->
        currentView.vodUuid?.let { uuid ->
            currentView.trailerId?.let { trailerId ->
                currentView.navigator?.moveToVodPlayer(uuid, trailerId)
            }
        }
    }

    /**
     * Uses the configuration saved by storeBuyPaymentConfiguration; if none was stored, the tap
     * has no effect.
     */
    private fun moveToBuyPayments() = view?.let { currentView ->
        view?.buyPaymentConfiguration?.let { paymentConfiguration ->
            currentView.navigator?.moveToPayments(paymentConfiguration)
        }
    }

    private fun moveToRentPayments() = view?.let { currentView ->
        view?.rentPaymentConfiguration?.let { paymentConfiguration ->
            currentView.navigator?.moveToPayments(paymentConfiguration)
        }
    }

    private fun createOnTextButtonTapAction(): OnTapAction<TextButtonTile> = object : OnTapAction<TextButtonTile> {
        override fun onTap(tile: TextButtonTile) {
            onTextButtonTapped(tile)
        }

    }

    /**
     * The when has no else branch and its value is the function result, so it must stay
     * exhaustive: a new TextButtonType will not compile until it has a branch here.
     */
    fun onTextButtonTapped(tile: TextButtonTile) =
        when (tile.type) {
            // Both favourite states toggle; the new state comes back from the interactor rather
            // than being inferred from the tapped tile.
            TextButtonType.FAVOURITES_UNSELECTED -> onFavouriteButtonClick()
            TextButtonType.FAVOURITES_SELECTED -> onFavouriteButtonClick()
            TextButtonType.INFO -> view?.vodUuid?.let { uuid ->
                view?.navigator?.moveToProductInfo(
                    ProductType.VOD, uuid
                )
            }
            // separator cannot be clicked
            TextButtonType.SEPARATOR -> null
        }

    private fun onFavouriteButtonClick() {
        view?.vodUuid?.let { uuid ->
            launch {
                // The state returned by the toggle, when available, redraws the favourites tile
                // through handleVodIsFavouriteState.
                interactor.toggleFavouriteState(uuid).runBlockOrShowError { handleVodIsFavouriteState(it) }
            }
        }
    }

    /**
     * Swaps the favourites tile in place and refreshes only that index; configureTextButtons must
     * already have filled the three tiles.
     */
    fun handleVodIsFavouriteState(isFavourite: Boolean) {
        if (isFavourite) {
            textButtonListAdapter.replaceItem(TextButtonTile.forFavouritesSelected(), FAVOURITES_TEXT_POSITION_IN_ADAPTER)
        } else {
            textButtonListAdapter.replaceItem(TextButtonTile.forFavouritesUnselected(), FAVOURITES_TEXT_POSITION_IN_ADAPTER)
        }
        textButtonListAdapter.notifyItemsAtPositionsChanged(arrayOf(FAVOURITES_TEXT_POSITION_IN_ADAPTER))
    }

    private fun moveToVodDetails() = view?.let { currentView ->
        currentView.vodUuid?.let { uuid ->
            currentView.navigator?.moveToVodDetails(uuid)
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setProductsSectionsAdapter(productSectionsListAdapter)
        // Clearing before populateView keeps a repeated attach from stacking a second set of rows,
        // since rows are inserted by position.
        productSectionsListAdapter.clearItemsAndNotifyAboutChange()
        populateView()
    }

    protected open fun populateView() {
        view?.vodUuid?.let {
            launchWithLoading {
                interactor.getVodDetails(it).suspendingRunBlockOrShowError { vodDetails ->
                    storeRentPaymentConfiguration(vodDetails)
                    // A missing genre leaves any earlier view.genreId in place.
                    vodDetails.genre?.id?.let { genreId -> view?.genreId = genreId }
                    storeBuyPaymentConfiguration(vodDetails)
                    configureView(vodDetails)
                    setTrailerId(vodDetails)
                    // downloadAllSections returns a Job, so this branch is chosen by a missing
                    // genre id; the `||` means the download only starts when a genre exists, and
                    // that download calls notifyNoSections itself if it gets no section.
                    if (view?.genreId == null || downloadAllSections() == null) notifyNoSections()
                }
            }
        }
    }

    /**
     * Only movies set the trailer id; a movie without a trailer writes null, while other VOD types
     * leave the previous value untouched.
     */
    fun setTrailerId(vod: VodDetails) {
        (vod as? MovieDetails)?.let {
            view?.trailerId = it.trailer?.videoId
        }
    }

    /**
     * When the interactor returns no configuration, the view's stored value is not overwritten.
     */
    protected fun storeBuyPaymentConfiguration(vod: VodDetails) =
            getPaymentConfigurationForType(vod, PaymentType.PURCHASE)?.let { configuration ->
                view?.let { it.buyPaymentConfiguration = configuration }
            }

    private fun getPaymentConfigurationForType(vod: VodDetails, paymentType: PaymentType) =
            interactor.getPaymentConfiguration(vod, paymentType)

    fun storeRentPaymentConfiguration(vod: VodDetails) =
            getPaymentConfigurationForType(vod, PaymentType.RENT)?.let { configuration ->
                view?.let { it.rentPaymentConfiguration = configuration }
            }

    /**
     * The order of these calls sets the row order, because each row is inserted at its own
     * position; configureFavouriteStatus is launched and not awaited, so the favourites tile can
     * update later.
     */
    protected open suspend fun configureView(vod: VodDetails) {
        configureBackground(vod)
        configureHeaderBanner(vod)
        configureTextButtons()
        configureButtons(vod)
        configureFavouriteStatus()
    }

    protected fun configureBackground(vod: VodDetails) {
        // Takes the first cover image; with no covers the view gets null.
        view?.setBackground(vod.images?.cover?.firstOrNull()?.url)
    }

    protected fun configureHeaderBanner(vod: VodDetails, position: Int = BANNER_ADAPTER_POSITION) {
        val headerBannerModel = TvVodDetailsBannerSectionTile.from(
            VodInfoTile.from(vod), tvVodDetailsBannerRowAdapter
        )
        addSectionToProductSectionAdapter(position, headerBannerModel.asSectionTile())
    }

    protected fun addSectionToProductSectionAdapter(position: Int, section: SectionTile<Any, Any>) {
        productSectionsListAdapter.addItem(position, section)
    }

    /**
     * Favourites always starts unselected and is corrected once configureFavouriteStatus returns.
     */
    protected fun configureTextButtons(position: Int = TEXT_BUTTON_ADAPTER_POSITION) {
        val newItemsList = listOf(
            TextButtonTile.forInfo(),
            TextButtonTile.forSeparator(),
            TextButtonTile.forFavouritesUnselected()
        )
        // Replacing rather than adding when items exist keeps a repopulated screen at exactly
        // three tiles.
        if (textButtonListAdapter.items.isEmpty())
            textButtonListAdapter.addItems(newItemsList)
        else textButtonListAdapter.replaceItems(newItemsList)

        val textButtonSectionTile = TextButtonSectionTile.from(textButtonListAdapter)
        addSectionToProductSectionAdapter(position, textButtonSectionTile.asSectionTile())
    }

    protected open suspend fun configureButtons(vod: VodDetails, position: Int = BUTTON_ADAPTER_POSITION) {
        // Paid content shows only Play. Otherwise rent and buy appear where prices exist: an
        // unpaid movie with only a rent price and one trailer ends up with [RENT, TRAILER].
        val newItemsList = if (vod.isPaid()) getPlayButtons() else getBuyAndRentButtons(vod)

        when (vod) {
            is MovieDetails -> if (vod.trailers?.firstOrNull() != null) {
                newItemsList.add(ButtonTile.forTrailer())
            }
        }

        if (buttonListAdapter.items.isEmpty())
            buttonListAdapter.addItems(newItemsList)
        else buttonListAdapter.replaceItems(newItemsList)

        // we should add this section only if there is something to show
        if (buttonListAdapter.items.isNotEmpty()) {
            val buttonSectionTile = ButtonSectionTile.from(buttonListAdapter)
            addSectionToProductSectionAdapter(position, buttonSectionTile.asSectionTile())
        }
    }

    protected open fun getPlayButtons() = mutableListOf(ButtonTile.forPlay())


    /**
     * Rent always comes before buy; lists are mutable so configureButtons can append the trailer
     * tile.
     */
    protected suspend fun getBuyAndRentButtons(details: VodDetails): MutableList<ButtonTile> {
        return mutableListOf(
            buildPaymentButton(details, PaymentType.RENT),
            buildPaymentButton(details, PaymentType.PURCHASE)
        ).filterNotNull().toMutableList()
    }

    /**
     * Null when there is no price or when the type is neither RENT nor PURCHASE.
     */
    protected open suspend fun buildPaymentButton(details: VodDetails, paymentType: PaymentType): ButtonTile? =
            getPrices(details, paymentType)?.let {
                when (paymentType) {
                    PaymentType.RENT -> ButtonTile.forRent(it)
                    PaymentType.PURCHASE -> ButtonTile.forBuy(it)
                    else -> null
                }
            }

    protected fun getPrices(details: VodDetails, paymentType: PaymentType) =
            interactor.getPrice(details, paymentType)?.let { Prices.from(it.decimalPrice, null, it.paymentMethod) }

    protected fun configureFavouriteStatus(): Job = launch {
        // Without a uuid the coroutine ends and the tile stays unselected.
        val uuid = view?.vodUuid ?: return@launch
        interactor.getFavouriteStatus(uuid).runBlockOrShowError { handleVodIsFavouriteState(it) }
    }

    fun downloadAllSections(): Job = launch { makeAsyncListOfProductSections() }

    /**
     * A failed or empty download, including a missing genre id, goes through getOrNull to null and
     * ends in notifyNoSections.
     */
    private suspend fun makeAsyncListOfProductSections() {
        val section = downloadVodsFromGenreSectionAsync().await().getOrNull()
        if (section != null) {
            val sectionTile = buildSectionTile(section)
            addSectionToAdapter(sectionTile)
        } else notifyNoSections()
    }

    /**
     * The genre id is read when the async body runs, not when it is created; a missing id gives a
     * failure wrapping a plain Throwable.
     */
    private suspend fun downloadVodsFromGenreSectionAsync(): Deferred<Result<TitledSection<Vod>>> =
            async {
                val genreId = view?.genreId
                if (genreId != null) getVodsFromGenre(genreId)
                else Result.failure(Throwable())
            }

    /**
     * The section is appended after whatever rows exist, and positions 0 to 3 are refreshed
     * together, followed by setPosition(2).
     */
    protected open fun addSectionToAdapter(section: SectionTile<*, *>) {
        section.tryToAppendMoreVodTile()
        productSectionsListAdapter.addItems(listOf(section).asCollectionOfSectionTiles())
        productSectionsListAdapter.notifyItemsAtPositionsChanged(
            arrayOf(
                BANNER_ADAPTER_POSITION,
                TEXT_BUTTON_ADAPTER_POSITION,
                BUTTON_ADAPTER_POSITION,
                SECTIONS_ADAPTER_POSITION
            )
        )
        setPosition(2)
    }

    /**
     * Launched, so the view call runs in the presenter's coroutine scope rather than in the
     * caller's frame.
     */
    protected fun setPosition(position: Int): Job = launch { view?.setPosition(position) }

    /**
     * Refreshes only the three header positions; setPosition is given 2, the same value used in
     * addSectionToAdapter.
     */
    protected open fun notifyNoSections() {
        productSectionsListAdapter.notifyItemsAtPositionsChanged(
            arrayOf(
                BANNER_ADAPTER_POSITION,
                TEXT_BUTTON_ADAPTER_POSITION,
                BUTTON_ADAPTER_POSITION
            )
        )
        setPosition(2)
    }

    private suspend fun buildSectionTile(section: TitledSection<Vod>): SectionTile<VodTile, TvVodTileCellView> =
        NormalTvVodSectionTileBuilder(
            section,
            createOnVodTapAction(),
            createOnVodLongPressAction()
        ).build()

    private fun createOnVodTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            // SEASON opens its parent series, and does nothing without parentUuid; MORE casts the
            // navigator, which throws if a non-null navigator lacks CanNavigateToSortingVodList.
            when(tile.type) {
                VodType.MOVIE -> view?.navigator?.moveToVodDetails(tile.uuid)
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                VodType.SEASON -> tile.parentUuid?.let { parentId ->
                    view?.navigator?.moveToSeriesDetails(parentId)
                }
                VodType.MORE -> {
                    (view?.navigator as CanNavigateToSortingVodList?)?.moveToSortingVodList(
                        tile.uuid, tile.title, true, backgroundUrl = tile.allVodsBackgroundUrl
                    )
                }
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
            // Logged for every tile type, even when no navigation happened.
            eventLoggerHelper.logOnSelectVodTile(tile)
        }
    }

    /**
     * Long presses on genre tiles are accepted and ignored.
     */
    private fun createOnVodLongPressAction() = object : OnVodLongPressAction {
        override fun onLongPress(tile: VodTile) {
            // not implemented
        }
    }

    fun getStringKeyProvider(): StringFromStringKeyProvider? = stringProvider
}
