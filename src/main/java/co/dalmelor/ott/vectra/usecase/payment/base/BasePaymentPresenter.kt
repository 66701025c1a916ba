/*
 * Drives a payment screen: it builds the payment tiles for a product, handles voucher and price
 * taps on them, and takes a chosen payment through initialisation, purchase and the follow-up
 * screen. Tiles come from downloadAndPopulatePayments, which leads to
 * populatePaymentOptionsAndSelectDefaultOption; that turns each allowed PaymentForPeriod into a
 * Payment with its agreements and promotion, puts the tiles into the injected adapter and selects
 * the first one. A price tap first calls interactor.initPayment, and only on success goes on to
 * the in-app purchase flow or, for invoices, to nonCardPaymentAction. A voucher code accepted by
 * recalculatePrice is kept on the view and later sent to interactor.buy, and subclasses supply
 * handleCardPayment and showSuccess.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractor
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.payment.TvPaymentPresenter
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseBasePresenter
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseView
import co.dalmelor.ott.vectra.usecase.payment.list.OnPriceBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnVoucherBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import co.dalmelor.ott.vectra.usecase.payment.model.Payment
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BasePaymentPresenter<ViewType, NavigatorType> :
        InAppPurchaseBasePresenter<ViewType, PaymentInteractor>(),
        AsyncOperationListener<String>
        where ViewType: BasePaymentView<NavigatorType>, ViewType: InAppPurchaseView, NavigatorType: BasePaymentNavigator {


    override var deferred: Deferred<String>? = null

    /**
     * The payment interactor serves as the changes source too, so change notifications come from
     * the same object that runs payments.
     */
    override val changesInteractor: ChangesInteractor<String>
        get() = interactor

    public override val interactor by instance<PaymentInteractor>()

    internal abstract fun handleCardPayment(redirectUrl: String)
    abstract fun showSuccess()


    internal val accountServiceImpl by instance<AccountService>()
    internal val vodDetailsInteractor by instance<VodDetailsInteractor>()
    internal val seriesDetailsInteractor by instance<SeriesDetailsInteractor>()

    /**
     * Both tap handlers are passed to the adapter as its argument, so taps on any tile call back
     * into this presenter; they read view only when a tap happens.
     */
    protected val adapter: PaymentListAdapter by instance(
        tag = "PAYMENT_LIST_ADAPTER",
        arg = M2(createOnVoucherTapAction(), createOnPriceTapAction())
    )

    protected fun createOnVoucherTapAction() = object : OnVoucherBtnTapAction {
        override fun onTap(tile: PaymentTile) {
            // The dialog hands back the entered code, and recalculatePrice is a suspend function,
            // so it runs in a new coroutine.
            view?.showVoucherDialog { code ->
                launch {
                    recalculatePrice(code, tile)
                }
            }
        }
    }

    protected fun createOnPriceTapAction() = object : OnPriceBtnTapAction {
        override fun onTap(tile: PaymentTile) {
            // Only INVOICE takes the non-card path; every other method, GOOGLEPLAY and APPSTORE
            // included, goes through the in-app purchase flow.
            if (tile.paymentMethod == PaymentMethod.INVOICE) {
                makeNonCardPayment(tile)
            } else {
                makeCardPayment(tile)
            }
        }
    }

    private fun makeCardPayment(tile: PaymentTile) {
        with(tile) {
            // A tile without a promotion sends a null promotion id; otherwise the id is converted
            // with toInt before initPayment.
            initPayment(productUuid, priceId, promotion?.promotionId?.toInt()) {
                // Runs only after initPayment succeeded; a failed init shows its error instead.
                acquireProductByIap(
                    productUuid = productUuid,
                    priceId = priceId,
                    purchaseType = tile.paymentType.toPurchaseType()
                )
            }
        }
    }

    /**
     * Hook for subclasses to narrow the list; the base version ignores the selected method and
     * returns the list unchanged.
     */
    protected open fun getPaymentsForPeriod(
        paymentsForPeriod: List<PaymentForPeriod>,
        selectedPaymentMethod: PaymentMethod
    ): List<PaymentForPeriod> {
        return paymentsForPeriod
    }

    /**
     * Wraps the finish callback so the success screen appears only for a successful result of
     * true; false or a failure shows nothing here.
     */
    override fun onFinished(onFinish: suspend () -> Result<Boolean>) {
        super.onFinished {
            onFinish().onSuccess { purchased ->
                if (purchased) showSuccess()
            }
        }
    }

    /**
     * Rent and purchase both map to a one-time purchase; only SUBSCRIPTION maps to a subscription.
     */
    private fun PaymentType.toPurchaseType() : PurchaseType =
        when(this) {
            PaymentType.PURCHASE -> PurchaseType.OneTime
            PaymentType.RENT -> PurchaseType.OneTime
            PaymentType.SUBSCRIPTION -> PurchaseType.Subscription
        }

    /**
     * The interactor judges the code: null means it was not accepted, the tile's own promotion
     * back means it gives nothing better, and anything else reloads the tiles with the new
     * promotion.
     */
    suspend fun recalculatePrice(code: String, paymentTile: PaymentTile) {
        val newPromotion = interactor.usePromotionCode(
            code, paymentTile.paymentType, paymentTile.productUuid, paymentTile.promotion)
        // If the view has gone while the interactor call was suspended, nothing is shown.
        val ui = view ?: return

        when {
            newPromotion == null -> {
                ui.showVoucherStatusText(ui.getString(StringKey.VOUCHER_NOT_EXISTS))
            }
            newPromotion == paymentTile.promotion -> {
                ui.showVoucherStatusText(ui.getString(StringKey.VOUCHER_EXPENSIVE))
            }
            else -> {
                // With no payment configuration on the view, the tiles are not reloaded, the code
                // is not stored and no status text appears.
                ui.paymentConfiguration?.let {
                    downloadAndPopulatePayments(it, newPromotion)
                    // This code is later sent as the promotion code in interactor.buy.
                    view?.promotionCode = code
                    ui.showVoucherStatusText(ui.getString(StringKey.VOUCHER_INCLUDED))
                }
            }
        }
    }

    private fun makeNonCardPayment(tile: PaymentTile) {
        with(tile) {
            // Once initialised, the PIN dialog is shown and the payment is made with the PIN that
            // comes back.
            initPayment(productUuid, priceId, promotion?.promotionId?.toInt()) {
                launch {
                    nonCardPaymentAction(tile)
                }
            }
        }
    }

    /**
     * Runs under launchWithLoading; onSuccessAction is called from inside that block once init
     * succeeds.
     */
    private fun initPayment(productUuid: String, priceId: Int, promotionId: Int?, onSuccessAction: () -> Unit) = launchWithLoading {
        interactor.initPayment(productUuid, priceId, promotionId)
                .onSuccess {
                    onSuccessAction()
                }
                .onFailure {
                    handlePaymentError(it)
                }
    }

    private fun handlePaymentError(it: Throwable) {
        // Only MISSING_EMAIL gets its own alert; every other error code goes to showError.
        when ((it as OttApiError).ottApiErrorCode) {
            OttApiErrorCode.MISSING_EMAIL -> {
                showMissingEmailErrorAlert()
            }
            else -> showError(it)
        }
    }

    private fun showMissingEmailErrorAlert() {
        val view = view ?: return
        val title = view.getString(StringKey.ERR_MISSING_EMAIL_TITLE)
        val message = view.getString(StringKey.APIERR_MISSING_EMAIL)
        // Only the button title falls back to an empty string when no text is found; title and
        // message are passed on as returned.
        val confirmTitle = view.getString(StringKey.ERR_MISSING_EMAIL_CONFIRM_BTN_TITLE) ?: ""
        val url = "https://ebok.example"

        view.showMissingEmailErrorAlert(
                title = title,
                message = message,
                confirmButtonTitle = confirmTitle,
                clientZoneUrlAddress = url
        )
    }

    /**
     * The PIN is checked only on box platforms; elsewhere it is passed to buy as given, possibly
     * null.
     */
    internal fun makePayment(paymentTile: PaymentTile, pin: String? = null) = launchWithBlockingLoading{
        // An invalid PIN stops here with an error, before any purchase request is sent.
        if (LibConfig.platform.isBox() && !interactor.isAccountPinValid(pin)) {
            view?.showError(StringKey.APIERR_INVALID_PAYMENT_PIN)
            return@launchWithBlockingLoading
        }

        // promotionCode is the voucher stored by recalculatePrice, or null if none was accepted.
        interactor.buy(
            productUuid = paymentTile.productUuid,
            priceId = paymentTile.priceId,
            pin = pin,
            promotionId = paymentTile.promotion?.promotionId?.toInt(),
            promotionCode = view?.promotionCode
        )
            .onSuccess {
                // The purchase is logged first, then the returned redirect string decides what
                // comes next.
                logOnPurchase(paymentTile.productUuid, paymentTile.productTitle)
                doAfterPaymentActions(it)
            }
            .onFailure {
                handlePaymentError(it)
            }

    }

    private fun logOnPurchase(productUuid: String, productTitle: String) =
        eventLoggerHelper.onPurchase(productUuid , productTitle)

    /**
     * A null or empty redirect means the payment is complete and success is shown; any other value
     * goes to the subclass's handleCardPayment.
     */
    private fun doAfterPaymentActions(redirectUrl: String?) {
        launchWithBlockingLoading {
            if (redirectUrl.isNullOrEmpty()) {
                showSuccess()
            } else {
                handleCardPayment(redirectUrl)
            }
        }
    }

    /**
     * Offers only the payment methods that the user, the product and the period's prices share.
     */
    protected open fun downloadAndPopulatePayments(configuration: PaymentConfiguration, promotion: Promotion? = null) = launchWithLoading {
        DownloadAndPopulatePayments(this, configuration, promotion).execute()
    }

    // Keeps only the payments whose method appears in every one of the given method lists.
    internal fun getIntersectionOfPayments(paymentsForPeriod: List<PaymentForPeriod>, vararg paymentMethods: List<PaymentMethod>): List<PaymentForPeriod> {
        // Each method list filters what the previous one kept. Example: payments A(GOOGLEPLAY),
        // B(INVOICE), C(APPSTORE) with lists [GOOGLEPLAY, INVOICE] and [INVOICE] give A, B after
        // the first list and only B after the second; with no lists the input comes back
        // unchanged.
        return paymentMethods.fold(paymentsForPeriod) { list, methods ->
            list.filter { paymentForPeriods ->
                methods.any { it == paymentForPeriods.method }
            }
        }
    }

    /**
     * Order matters: payments are built, the adapter gets them, and only then is the first tile
     * selected.
     */
    suspend fun populatePaymentOptionsAndSelectDefaultOption(
        paymentsForPeriod: List<PaymentForPeriod>,
        productUuid: String,
        periodInHours: Int,
        paymentConfiguration: PaymentConfiguration,
        promotion: Promotion?
    ) {

        val payments = buildPaymentsFromListOfPaymentForPeriod(
            paymentConfiguration.method, paymentsForPeriod, periodInHours, promotion)

        addPaymentsToAdapterAndNotifyAboutChange(
                productUuid, paymentConfiguration.productName, payments, paymentConfiguration.type
        )

        selectFirstPaymentTile()
    }

    private suspend fun buildPaymentsFromListOfPaymentForPeriod(
            selectedPaymentMethod: PaymentMethod, paymentsForPeriod: List<PaymentForPeriod>, period: Int, promotion: Promotion?
    ): List<Payment> {
        // Passes through the subclass hook first, so a subclass can drop periods before tiles are
        // built.
        return getPaymentsForPeriod(paymentsForPeriod, selectedPaymentMethod)
                .mapNotNull {
                    // A given promotion is used for every payment; when it is null, each payment
                    // gets its own best promotion from the interactor.
                    makePaymentForPaymentForPeriod(it, period, getPaymentAgreement(it.method), promotion
                            ?: interactor.getBestPromotion(it))
                }
    }

    private suspend fun getPaymentAgreement(type: PaymentMethod): List<Agreement> {
        // A failed agreements request yields an empty list, so the payment is still shown, without
        // agreements.
        val agreements = interactor.getPaymentAgreements(type).getOrDefault(emptyList())
        return updateValuesForAlreadyCheckedAgreements(agreements)
    }

    private fun makePaymentForPaymentForPeriod(paymentForPeriod: PaymentForPeriod, period: Int, agreements: List<Agreement>, promotion: Promotion?): Payment? {
        // Methods other than GOOGLEPLAY, APPSTORE and INVOICE give null and are dropped by the
        // mapNotNull above.
        return when (paymentForPeriod.method) {
            // Google Play and App Store payments get the same card title; only invoice uses the
            // add-to-invoice title.
            PaymentMethod.GOOGLEPLAY -> makeGooglePlayPayment(paymentForPeriod, period, agreements, promotion)
            PaymentMethod.APPSTORE -> makeAppStorePlayPayment(paymentForPeriod, period, agreements, promotion)
            PaymentMethod.INVOICE -> makeInvoicePayment(paymentForPeriod, period, agreements, promotion)
            else -> null
        }
    }

    private fun makeGooglePlayPayment(paymentForPeriod: PaymentForPeriod, period: Int, agreements: List<Agreement>, promotion: Promotion?): Payment {
        return Payment(
            id = paymentForPeriod.id,
            title = getString(StringKey.PAYMENT__TITLE_CREDIT_CARD),
            subtitle = getString(StringKey.PAYMENT__SUBTITLE),
            image = null,
            agreements = agreements,
            availabilityHours = period,
            price = paymentForPeriod.price,
            paymentMethod = paymentForPeriod.method,
            promotion = promotion
        )
    }

    private fun makeAppStorePlayPayment(paymentForPeriod: PaymentForPeriod, period: Int, agreements: List<Agreement>, promotion: Promotion?): Payment {
        return Payment(
            id = paymentForPeriod.id,
            title = getString(StringKey.PAYMENT__TITLE_CREDIT_CARD),
            subtitle = getString(StringKey.PAYMENT__SUBTITLE),
            image = null,
            agreements = agreements,
            availabilityHours = period,
            price = paymentForPeriod.price,
            paymentMethod = paymentForPeriod.method,
            promotion = promotion
        )
    }

    private fun makeInvoicePayment(paymentForPeriod: PaymentForPeriod, period: Int, agreements: List<Agreement>, promotion: Promotion?): Payment {
        return Payment(
            id = paymentForPeriod.id,
            title = getString(StringKey.PAYMENT__TITLE_ADD_TO_INVOICE),
            subtitle = getString(StringKey.PAYMENT__SUBTITLE),
            image = null,
            agreements = agreements,
            availabilityHours = period,
            price = paymentForPeriod.price,
            paymentMethod = paymentForPeriod.method,
            promotion = promotion
        )
    }

    private fun updateValuesForAlreadyCheckedAgreements(agreements: List<Agreement>): List<Agreement> {
        // Reads the agreements the user has already ticked in the current adapter, so rebuilding
        // the tiles, for example after a voucher, keeps those ticks.
        val filteredAlreadyCheckedAgreement = adapter.getAgreements().filter { it.value == true }

        fun copyCheckedAgreement(agreement: Agreement) = agreement.copy(isActive = true)
        // An agreement counts as ticked when its id, converted to Int, is among the ticked
        // entries.
        fun isAgreementChecked(agreement: Agreement) = filteredAlreadyCheckedAgreement[agreement.id.toInt()] != null

        // Ticked agreements are copied with isActive set to true; the others are returned as they
        // are.
        return agreements.map { if (isAgreementChecked(it)) copyCheckedAgreement(it) else it }
    }

    private fun addPaymentsToAdapterAndNotifyAboutChange(productUuid: String, productTitle: String, payments: List<Payment>, type: PaymentType) {
        // Replaces the adapter's items with the new tiles and notifies it of the change.
        adapter.setItemsAndNotifyAboutChange(makePaymentTiles(productUuid, productTitle, payments, type))
    }

    private fun makePaymentTiles(productUuid: String, productTitle: String, payments: List<Payment>, type: PaymentType) =
        payments.map { payment ->
            PaymentTile.from(
                productUuid = productUuid,
                productTitle = productTitle,
                priceId = payment.id,
                payment = payment,
                stringKeyProvider = view,
                paymentType = type,
                platformType = getPlatformType()
            )
        }

    private fun getPlatformType(): PlatformType {
        // A TvPaymentPresenter builds TV tiles; any other subclass builds mobile tiles.
        return when (this) {
            is TvPaymentPresenter -> PlatformType.TV
            else -> PlatformType.MOBILE
        }
    }

    private fun selectFirstPaymentTile() {
        // With no tiles, nothing is selected.
        adapter.items.firstOrNull()?.let { selectPaymentTile(it) }
    }

    private fun selectPaymentTile(tile: PaymentTile) {
        adapter.selectTile(tile)
    }
}
