/*
 * Drives a VOD or series details screen. On attach it clears the banner buttons and recommendation
 * sections, wires the title bar, hides the player, loads details through the subclass's
 * getVodDetails and starts observing cast state. Banner buttons follow payment status: a succeeded
 * payment is refreshed and then leads to play or rent/buy, INIT or PENDING shows a pending button,
 * and anything else shows rent/buy buttons with optional promotional prices or a buy-access
 * button. Playback goes to the cast device while cast is connected, otherwise to the local player
 * through interactor play commands. Each cast state change re-runs banner configuration, and the
 * observer is removed on detach.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.cast.CastInteractor
import co.dalmelor.ott.interactor.cast.CastStateObserver
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.buildPaymentConfiguration
import co.dalmelor.ott.service.externalPayment.model.PaymentStatus
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.promotion.Prices
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.extension.isOneOf
import co.dalmelor.ott.util.price.PriceConverter
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.colorText
import co.dalmelor.ott.vectra.string.formatPriceText
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonPresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.VodFromThisGenreWidget
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Base presenter for vod details view.
 */
abstract class BaseVodDetailsPresenter<ViewType, NavigatorType, ModelType> :
    BasePresenter<ViewType>(),
    FavouriteButtonPresenter<ViewType, NavigatorType>,
    VodFromThisGenreWidget,
    CastStateObserver
        where ViewType : BaseVodDetailsView<NavigatorType>,
              NavigatorType : BaseVodDetailsNavigator,
              ModelType : VodDetails {

    companion object {
        /**
         * Hex colours passed to colorText: the first for the regular price and the second for the
         * promotional price when both are shown.
         */
        private const val OLD_PRICE_TEXT_COLOR = "'#979797'"
        private const val PROMOTION_TEXT_COLOR = "'#faef20'"
    }

    // Evaluated on every access; the cast throws when the view is null or does not implement
    // StringFromStringKeyProvider.
    override val stringProvider: StringFromStringKeyProvider get() = view as StringFromStringKeyProvider

    protected val interactor: VodDetailsInteractor by instance()
    // Reading interactor in this initializer resolves it while the presenter is constructed, so
    // the genre widget and this presenter hold the same object.
    override val genreInteractor: VodDetailsInteractor = interactor

    // Resolved from the global DiProvider container rather than through this presenter's own
    // instance() lookup.
    protected val castInteractor: CastInteractor by DiProvider.di.instance()

    // One adapter holds every recommendation section shown on the screen; the tag selects its
    // variant registered without the "all" button.
    private val productSectionsListAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>> by
    instance(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL")

    // Tiles of type SERIES open series details, and tiles of every other type open VOD details;
    // nothing happens once the view is gone.
    private fun createOnVodTapAction(): OnVodTapAction = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }

    }

    // Resetting comes before populateView so buttons and sections from an earlier attach are not
    // left visible while details load; the cast observer is registered last.
    override fun afterViewAttached() {
        super.afterViewAttached()
        this.resetViews()
        this.configureNavigationBar()
        this.setupProductsSectionsAdapter()
        this.hidePlayer()
        this.populateView()
        castInteractor.castStateSubject.addObserver(this)
    }

    /**
     * Plays trailer of VOD.
     *
     * @param videoId id of video that should be played as trailer
     * @param uuid uuid of vod
     * @param title title of vod
     */
    protected fun playVodTrailer(videoId: String?, uuid: String, title: String) {
        // While casting, the trailer is sent to the cast device using the view's vodUuid instead
        // of the uuid argument, and nothing happens if the view is gone.
        if (castInteractor.connected) {
            val vodUuid = view?.vodUuid ?: return
            launch {
                castInteractor.play(vodUuid, PlayerVideoType.VOD, null, videoId)
            }
        } else {
            // Locally, the player is recreated on non-iOS platforms and the trailer is requested
            // with isAvailable true, whatever the payment state.
            recreatePlayerIfAndroid()
            launch {
                interactor.sendPlayCommand(
                    PlayCommandParameters(
                        playbackUuid = uuid,
                        playerVideoType = PlayerVideoType.VOD,
                        playbackTitle = title,
                        isAvailable = true,
                        productType = ProductType.VOD,
                        trailerUuid = videoId
                    )
                )
            }
            // The player is shown right after the command coroutine is launched, without waiting
            // for it to finish.
            view?.showPlayer()
        }
    }


    private fun resetViews() {
        this.resetBannerButtons()
        this.clearSections()
    }

    private fun resetBannerButtons() {
        view?.hideRentButton()
        view?.hideBuyButton()
        view?.hidePlayButton()
        view?.hideBuyAccessBtn()
        view?.hidePendingBtn()
    }

    private fun clearSections() {
        this.productSectionsListAdapter.clearItemsAndNotifyAboutChange()
    }

    private fun configureNavigationBar() {
        // Favourite status is requested only inside this callback, so it arrives once the
        // favourite button exists and can be checked or unchecked.
        this.view?.setOnTitleBarButtonsCreatedAction {
            this.onTitleBarButtonsCreated()
            this.getFavouriteStatus()
        }
    }

    private fun onTitleBarButtonsCreated() {
        this.view?.setOnBackTapAction { this.onBackBtnClick() }
        this.view?.setOnFavouriteButtonTapAction { this.onFavouriteButtonClick() }
    }

    private fun onBackBtnClick() {
        this.view?.navigator?.moveBack()
    }

    // A failed lookup is shown as an error; on success the result sets the favourite button state.
    private fun getFavouriteStatus() = launch {
        val vodUuid = view?.vodUuid ?: return@launch
        runBlockOrShowError(interactor.getFavouriteStatus(vodUuid), this@BaseVodDetailsPresenter::handleVodIsFavouriteState)
    }

    override fun onFavouriteButtonClick() {
        val vodUuid = view?.vodUuid ?: return
        launch {
            // The toggle call yields the new state, which is applied to the button the same way as
            // the initial lookup.
            runBlockOrShowError(interactor.toggleFavouriteState(vodUuid), this@BaseVodDetailsPresenter::handleVodIsFavouriteState)
        }
    }

    private fun setupProductsSectionsAdapter() {
        this.view?.setProductsSectionsAdapter(productSectionsListAdapter)
    }

    private fun hidePlayer() {
        view?.hidePlayer()
    }

    // Also used as the pending button's tap action, so a tap reloads the full details and
    // reconfigures the banner.
    private fun populateView() {
        val vodUuid = view?.vodUuid ?: return
        launchWithLoading {
            val details = getVodDetails(vodUuid)
            // A failed details result is shown as an error and populateDetails is skipped.
            details.suspendingRunBlockOrShowError { this@BaseVodDetailsPresenter.populateDetails(it) }
        }
    }

    internal fun handleVodIsFavouriteState(isFavourite: Boolean) {
        if (isFavourite) {
            this.view?.checkFavouriteButton()
        } else {
            this.view?.uncheckFavouriteButton()
        }
    }

    /** Should get vod details basing on [uuid] */
    abstract suspend fun getVodDetails(uuid: String): Result<ModelType>

    /** Should configure view using [details] of vod or series. */
    abstract fun configureView(details: ModelType)

    /**
     * Should configure logo of provider of [details] contained by this view.
     */
    internal fun configureProviderLogo(details: ModelType) {
        // Without a providerId the logo is left untouched.
        val providerId = details.providerId ?: return
        view?.showProviderLogoImage(interactor.getProviderLogoUrl(providerId))
    }

    /**
     * Should configure view's banner using given [details] of vod.
     */
    internal suspend fun configureBanner(details: ModelType) {
        // Buttons are configured before their actions, so each action handler refers to details
        // whose buttons are already shown.
        this.configureBannerImage(details)
        this.configureBannerTitleTreatment(details)
        this.configureBannerButtons(details)
        this.configureBannerButtonActions(details)
    }

    /**
     * Should configure background image of banner using given [details] of vod.
     */
    private fun configureBannerImage(details: ModelType) {
        // Only the first cover image is used; with no images or no covers a null URL is passed to
        // the view.
        val url = details.images?.cover?.firstOrNull()?.url
        view?.setBannerImage(url)
    }

    /**
     * Should configure title treatment of banner using given [details] of vod.
     */
    private fun configureBannerTitleTreatment(vod: VodDetails) {
        val titleUrl = vod.images?.titleUrl
        // The title treatment is used when a title image exists or the title is hidden (then with
        // a null URL). Plain text appears only when there is no image and isTitleHidden is false.
        if (titleUrl != null || vod.isTitleHidden) {
            view?.setBannerTitleTreatment(titleUrl)
        } else {
            view?.setVodTitleText(vod.title)
        }
    }

    /**
     * Should configure banner buttons by [details] of vod.
     */
    open suspend fun configureBannerButtons(details: ModelType) {
        // Every button is hidden first so this method can run again on cast changes. A failed
        // status lookup counts as FAILED and falls through to the rent/buy branch.
        resetBannerButtons()
        val status = interactor.getPaymentStatus(details.uuid).getOrNull() ?: PaymentStatus.FAILED
        if (status == PaymentStatus.SUCCEED) checkWhetherIsPaid(details)
        else if (status.isOneOf(PaymentStatus.INIT, PaymentStatus.PENDING)) this.configureBannerButtonsWhenProductIsPaidButWaiting()
        else this.configureBannerButtonsWhenProductCanBeRentOrBought(details)
    }

    /**
     * Should refresh information whether product is paid and
     * configure buttons and theirs actions basing on result.
     */
    private suspend fun checkWhetherIsPaid(details: VodDetails) {
        // The refreshed details, not the ones passed in, decide the rent/buy buttons when the
        // product turns out to be unpaid.
        val paidDetails = interactor.refreshPaymentStatus(details)
        if (paidDetails.isPaid()) this.configureBannerButtonsWhenProductCanBePlayed()
        else this.configureBannerButtonsWhenProductCanBeRentOrBought(paidDetails)
    }

    /**
     * Should hide all buttons and show pending button which should show waiting info on tap.
     */
    private fun configureBannerButtonsWhenProductIsPaidButWaiting() {
        // Every other banner button is hidden, so only the pending button stays on screen.
        view?.apply {
            hideRentButton()
            hideBuyButton()
            hidePlayButton()
            hideBuyAccessBtn()
            setOnPendingBtnTapAction { populateView() }
            showPendingBtn()
        }
    }

    /**
     * Should show play button depending on cast connection and [canShowPlayButton].
     */
    private fun configureBannerButtonsWhenProductCanBePlayed() {
        view?.hideRentButton()
        view?.hideBuyButton()
        view?.hidePlayButton()
        // While casting, a play button appears only when castName is known. Its label uses the
        // "playing" string if this VOD is already playing on the device, with castName substituted
        // by StringFormatter.
        if (castInteractor.connected) {
            castInteractor.castName?.let { castName ->
                if (view?.vodUuid?.let { castInteractor.isPlaying(it) } == true) {
                    view?.getString(StringKey.VOD_DETAILS__CAST_PLAYING_BTN_TITLE)?.let {
                        view?.showPlayButton(
                            StringFormatter.format(it, castName)
                        )
                    }
                } else {
                    view?.getString(StringKey.VOD_DETAILS__CAST_PLAY_BTN_TITLE)?.let {
                        view?.showPlayButton(
                            StringFormatter.format(it, castName)
                        )
                    }
                }
            }
        } else {
            // Without cast, the subclass's canShowPlayButton alone decides whether the local play
            // button appears.
            if (canShowPlayButton()) {
                view?.getString(StringKey.VOD_DETAILS__PLAY_BTN_TITLE)?.let {
                    view?.showPlayButton(it)
                }
            }
        }
    }

    /**
     * Should show rent and/or buy button(s) by [details].
     * If [details] don't contain any payment information show buy access button
     */
    private suspend fun configureBannerButtonsWhenProductCanBeRentOrBought(details: VodDetails) {
        // Rent and buy are decided independently, e.g. rent prices with no purchase prices show
        // only the rent button and return here. If neither has prices, an unpaid product gets the
        // buy-access button and a paid one gets the plain play button.
        view?.hidePlayButton()
        val rentTitle = buildPaymentButtonTitle(details, PaymentType.RENT)
        rentTitle?.let { view?.showRentButton(it) }
        val buyTitle = buildPaymentButtonTitle(details, PaymentType.PURCHASE)
        buyTitle?.let { view?.showBuyButton(it) }
        view?.hideBuyAccessBtn()
        if (rentTitle != null || buyTitle != null) return
        if (!details.isPaid()) {
            configureBannerButtonsWhenProductCannotBeRentOrBoughtDespiteNotBeingPaid()
        } else {
            view?.getString(StringKey.VOD_DETAILS__PLAY_BTN_TITLE)?.let {
                view?.showPlayButton(it)
            }
        }
    }

    /**
     * Should configure banner buttons when product cannot be rent or bought despite not being paid.
     */
    private fun configureBannerButtonsWhenProductCannotBeRentOrBoughtDespiteNotBeingPaid() {
        view?.showBuyAccessBtn()
    }

    /**
     * Should return title of payment button of [paymentType] with appended price.
     * If there is a promotion, the old price and the promotional price are shown.
     * Returns null when no prices are found.
     */
    private suspend fun buildPaymentButtonTitle(
        details: VodDetails,
        paymentType: PaymentType
    ): String? {
        // With no prices for this payment type, no title is built and the caller shows no button.
        val prices = details.getPrices(paymentType) ?: return null
        // A null label from getPaymentTitle becomes an empty string, so the title then consists
        // only of the prices.
        val title = colorText(block = { getPaymentTitle(paymentType).orEmpty() })
        val price = prices.price?.formatPriceText()
        val promotionPrice = prices.promotionPrice?.formatPriceText()
        return title + buildPrices(price = price, promotionPrice = promotionPrice)
    }

    private suspend fun VodDetails.getPrices(paymentType: PaymentType): Prices? {
        // In deprecated-API mode, the base price and the lowest promotional price (each buyable
        // checked against its best promotion) are merged through Prices.from.
        return if (LibConfig.usesDeprecatedApi) {
            this.getPrice(paymentType).let { price ->
                this.getLowestPrice(paymentType) { buyable ->
                    interactor.getBestPromotion(buyable)?.promotionPrice
                }.let { promotionPrice ->
                    Prices.from(price, promotionPrice)
                }
            }
        } else {
            // Otherwise the interactor supplies the price, where null means no button. The
            // promotion price comes from the best promotion of the fetched buyable. The cast to
            // Priced throws if the details do not implement it.
            val fetchedPrice = interactor.getPrice(this as Priced, paymentType) ?: return null
            val promotionPrice = fetchedPrice.buyable.getPromotionPrice()
            Prices(fetchedPrice.decimalPrice, promotionPrice, fetchedPrice.paymentMethod)
        }
    }

    private suspend fun Buyable.getPromotionPrice(): Float? {
        // Null when no promotion applies; otherwise the promotion's price is converted to a
        // decimal value.
        val promotion = interactor.getBestPromotion(this) ?: return null
        return PriceConverter.getDecimalPrice(promotion.promotionPrice)
    }

    private fun buildPrices(price: String?, promotionPrice: String?): String {
        // With a price and a promotion price, e.g. "10" and "8", the result is a coloured "10", a
        // space and a coloured "8". With a price alone, only that price is coloured. A promotion
        // price without a regular price gives an empty string.
        return when {
            price != null && promotionPrice != null -> buildPromotionPrices(price = price, promotionPrice = promotionPrice)
            price != null -> buildPrice(price)
            else -> ""
        }
    }

    private fun buildPromotionPrices(price: String, promotionPrice: String): String {
        return colorText(hex = OLD_PRICE_TEXT_COLOR, block = { price }) +
                colorText(block = { " " }) +
                colorText(hex = PROMOTION_TEXT_COLOR, block = { promotionPrice })
    }

    private fun buildPrice(price: String): String {
        return colorText(block = { price })
    }

    // Only RENT and PURCHASE have labels; any other type yields null.
    internal fun getPaymentTitle(paymentType: PaymentType): String? {
        return when(paymentType) {
            PaymentType.RENT -> view?.getString(StringKey.VOD_DETAILS__RENT_BTN_TITLE)
            PaymentType.PURCHASE -> view?.getString(StringKey.VOD_DETAILS__BUY_BTN_TITLE)
            else -> null
        }
    }

    /**
     * Should set actions of banner buttons using given [details] of vod.
     * */
    open fun configureBannerButtonActions(details: ModelType) {
        // Each action captures the details passed now, so later taps use them until the banner is
        // configured again.
        view?.setRentButtonAction { this.rentVod(details) }
        view?.setBuyButtonAction { this.buyVod(details) }
        view?.setPlayButtonAction {
            // When this VOD is already playing on the cast device, the play button opens the
            // platform cast controller instead of starting playback.
            if (view?.vodUuid?.let { castInteractor.isPlaying(it) } == true) {
                view?.showPlatformCastController()
            } else {
                this.playVod(details)
            }
        }
        view?.setOnBuyAccessBtnAction { view?.navigator?.moveToAvailablePackets(details.uuid) }
    }

    private fun rentVod(details: ModelType) {
        // In deprecated-API mode the configuration is built from the details; otherwise the
        // interactor builds it with a product type derived from vodType. A null configuration
        // means the tap does nothing.
        val paymentConfiguration = if (LibConfig.usesDeprecatedApi) {
            (details as Priced).buildPaymentConfiguration(PaymentType.RENT, details)
        } else {
            interactor.getPaymentConfiguration(
                details as Priced, PaymentType.RENT,
                productType = getProductTypeBasedOnVodType(details.vodType),
            )
        } ?: return
        // OTT accounts go through the email-approval check before external payments; all other
        // account types open the in-app payment flow.
        val accountType = interactor.accountType
        if(accountType == AccountType.OTT) {
            handleNavigationToExternalPayments(paymentConfiguration)
        } else {
            view?.navigator?.moveToPayments(paymentConfiguration)
        }
    }

    // The navigator is read only after the approval result arrives, so nothing happens if the view
    // was detached meanwhile. An unapproved email leads to the email check screen with the same
    // configuration.
    private fun handleNavigationToExternalPayments(paymentConfiguration: PaymentConfiguration) = launch {
        runBlockOrShowError(interactor.isEmailApproved()) { isApproved ->
            val navigator = view?.navigator ?: return@runBlockOrShowError
            if(isApproved) {
                navigator.moveToExternalPayments(paymentConfiguration)
            } else {
                navigator.moveToCheckEmail(paymentConfiguration)
            }
        }
    }

    private fun getProductTypeBasedOnVodType(vodType: VodType?): ProductType {
        // Only VodType.VOD maps to ProductType.VOD; null and every other type map to SERIES.
        return if (vodType == VodType.VOD) ProductType.VOD else ProductType.SERIES
    }

    private fun buyVod(details: ModelType) {
        // Unlike rentVod, purchase always asks the interactor for its configuration, whatever the
        // deprecated-API setting.
        val paymentConfiguration = interactor.getPaymentConfiguration(
            details as Priced, PaymentType.PURCHASE,
            productType = getProductTypeBasedOnVodType(details.vodType),
        ) ?: return
        val accountType = interactor.accountType
        if(accountType == AccountType.OTT) {
            handleNavigationToExternalPayments(paymentConfiguration)
        } else {
            view?.navigator?.moveToPayments(paymentConfiguration)
        }
    }

    /**
     * Should play content of [details] of vod or series.
     */
    open fun playVod(details: ModelType) {
        // Both branches use playableVodUuid, and nothing is played when it is null. The cast
        // branch sends no title or availability.
        if (castInteractor.connected) {
            view?.playableVodUuid?.let {
                launch {
                    castInteractor.play(it, PlayerVideoType.VOD)
                }
            }
        } else {
            // The local player is shown before the play command, whose isAvailable reflects
            // whether the details are paid; productType is always VOD here.
            view?.showPlayer()
            view?.playableVodUuid?.let {
                sendPlayVod(
                    PlayCommandParameters(
                        playbackUuid = it,
                        playerVideoType = PlayerVideoType.VOD,
                        playbackTitle = details.title,
                        isAvailable = details.isPaid(),
                        productType = ProductType.VOD,
                    )
                )
            }
        }
    }

    protected fun recreatePlayerIfAndroid() {
        // Applies to every platform other than iOS, not only Android.
        if (LibConfig.platform != Platform.IOS) {
            view?.recreatePlayer()
        }
    }

    /**
     * Should return true when banner play button should be visible.
     * */
    abstract fun canShowPlayButton(): Boolean

    /**
     * Should send [playCommandParameters]
     */
    fun sendPlayVod(playCommandParameters: PlayCommandParameters) {
        // Fire-and-forget: any result of the play command is not inspected here.
        launch {
            interactor.sendPlayCommand(playCommandParameters)
        }
    }

    /**
     * Should download product sections and add them to the adapter.
     */
    internal fun downloadAllSections() = launchWithLoading {
        // Items are cleared without notifying; the adapter is notified once after all sections are
        // added.
        productSectionsListAdapter.clearItems()
        // Null deferred results (no vodDetails on the view), failed results and exceptions raised
        // while building a tile are all skipped without an error being shown.
        makeAsyncListOfProductSections().awaitAll().filterNotNull().forEach { result ->
            if (result.isSuccess) {
                runCatching {
                    val titledSection = result.getOrThrow()

                    val sectionTile = this.buildSectionTile(titledSection)
                    this.addSectionToAdapter(sectionTile)
                }
            }
        }
        notifyAdapterAboutChange()
    }

    private fun makeAsyncListOfProductSections(): List<Deferred<Result<TitledSection<Vod>>?>> {
        // Holds a single deferred section, the recommendations.
        return listOf(downloadOtherSectionAsync())
    }

    private fun downloadOtherSectionAsync() = async {
        // Returns null when the view holds no vodDetails, which downloadAllSections filters out.
        val vodDetails = view?.vodDetails ?: return@async null
        val result = interactor.downloadVodRecommendations(vodDetails.uuid, VodType.VOD)
        // An exception from getOrThrow becomes a failed Result instead of escaping the async
        // block.
        runCatching {
            val vods = result.getOrThrow()
            val section = mapToTitledSection(vods)
            section
        }
    }

    private fun mapToTitledSection(vods: List<Vod>): TitledSection<Vod> {
        // Falls back to an empty title when the view is gone or has no string for the key.
        val commonList = getTitleOrDefault(StringKey.DETAILS_RECOMMENDATIONS_FOR_ME_SECTION_TITLE)
        return TitledSection(
            null,
            commonList,
            vods.toMutableList(),
        )
    }

    private fun getTitleOrDefault(key: StringKey, default: String = ""): String {
        return view?.getString(key) ?: default
    }

    private fun addSectionToAdapter(section: SectionTile<out Any, out Any>) {
        // The adapter is typed with Any parameters, so the concrete tile list is cast unchecked to
        // fit it.
        @Suppress("UNCHECKED_CAST")
        productSectionsListAdapter.addItems(listOf(section) as List<SectionTile<Any, Any>>)
    }

    private suspend fun buildSectionTile(section: TitledSection<Vod>): SectionTile<VodTile, VodWithImageCellView> {
        // Each section tile gets a new tap action that routes to series or VOD details by tile
        // type.
        return NormalVodSectionTileBuilder(section, this.createOnVodTapAction()).build()
    }

    private fun notifyAdapterAboutChange() {
        // The view is told a product was added even when every section was skipped.
        this.productSectionsListAdapter.notifyItemsChanged()
        view?.productHasBeenAdded()
    }

    override fun onCastDisconnected() {
        // Disconnecting reconfigures the banner so the play button falls back to its non-cast
        // label and rules.
        onCastPlayStatusChanged()
    }

    // On connect the banner is reconfigured. If the loaded details are paid and a playable UUID
    // exists that is not already playing on the device, the local player is hidden and playback
    // starts on the cast device, with any failure shown as an error.
    override fun onCastConnected() {
        onCastPlayStatusChanged()
        this.view?.vodDetails?.let {
            if (it.isPaid()) {
                val vodUuid = view?.playableVodUuid ?: return@let
                if (castInteractor.connected && !castInteractor.isPlaying(vodUuid)) {
                    view?.hidePlayer()
                    this.launch {
                        castInteractor.play(vodUuid, PlayerVideoType.VOD).onFailure {
                            showError(it)
                        }
                    }
                }
            }
        }
    }

    // The cast observer is removed before the base detach logic, so no cast callback reaches this
    // presenter after detach.
    override fun onViewWillDetach() {
        castInteractor.castStateSubject.removeObserver(this)
        super.onViewWillDetach()
    }

    override fun onCastPlayStatusChanged() {
        // Does nothing until the view holds vodDetails. The unchecked cast assumes the view stores
        // details of this presenter's ModelType; otherwise a ClassCastException can surface once
        // the cast value is used as ModelType.
        this.view?.vodDetails?.let {
            launch {
                @Suppress("UNCHECKED_CAST")
                val details = it as ModelType
                this@BaseVodDetailsPresenter.configureBannerButtons(details)
                this@BaseVodDetailsPresenter.configureBannerButtonActions(details)
            }
        }
    }
}
