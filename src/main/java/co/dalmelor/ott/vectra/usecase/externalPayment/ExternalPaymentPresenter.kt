/*
 * Drives an external payment screen. On attach it wires the voucher button, loads the card payment
 * agreements, fills in price, card and gateway state, and restores the invoice inputs from the
 * view's ExternalPaymentConfiguration. That configuration lives on the view and is the shared
 * state: promotion handling swaps it for a copy carrying the new promotion, and the pay and
 * change-method actions read it back at tap time. The pay button is enabled only while every
 * agreement tile is selected and a gateway id is set. Tapping pay either moves to another screen
 * through the navigator or runs a buy flow: fetch the period's payment option, initialise, buy,
 * then continue at a returned URL or reload products and open the product's details.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.interactor.payment.external.ExternalPaymentInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.PaymentResult
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementTile
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.base.PlatformType
import co.dalmelor.ott.vectra.usecase.payment.model.InvoiceConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.payment.model.PromotionConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.promotion
import co.dalmelor.ott.vectra.usecase.util.payment.PaymentButtonsTitleBuilder
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Most steps read view lazily and return or skip quietly when it is null, so callbacks that arrive
 * after detaching have no effect.
 */
class ExternalPaymentPresenter : BasePresenter<ExternalPaymentView>() {

    companion object {
        /**
         * Special periodInHours values for buildAvailabilityHours: 0 selects the
         * unlimited-availability title and -1 the subscription title. Any other value is formatted
         * into the access-duration text.
         */
        private const val PERIOD_PURCHASE = 0
        private const val PERIOD_SUBSCRIPTION = -1
    }

    internal val interactor: ExternalPaymentInteractor by instance()

    private val paymentButtonsTitleBuilder: PaymentButtonsTitleBuilder by instance()

    /**
     * The adapter is built with the selection callback below, so each agreement tile tap goes
     * through handleItemSelection.
     */
    internal val paymentAgreementsAdapter: ExternalPaymentAgreementsListAdapter by instance(
            tag = "EXTERNAL_PAYMENT_AGREEMENTS_ADAPTER", arg = createOnExternalPaymentAgreementSelectedAction()
    )

    private fun createOnExternalPaymentAgreementSelectedAction() =
            object : (ExternalPaymentAgreementTile) -> Unit {
                override fun invoke(item: ExternalPaymentAgreementTile) {
                    handleItemSelection(item)
                }
            }

    /**
     * Toggles the tapped tile first, then checks the whole list, so the button state always
     * reflects the selection after this tap.
     */
    internal fun handleItemSelection(item: ExternalPaymentAgreementTile) {
        changeSelectionState(item)
        val allItemsSelected = paymentAgreementsAdapter.areAllItemsSelected()
        validatePaymentBtnState(allItemsSelected)
    }

    private fun changeSelectionState(item: ExternalPaymentAgreementTile) {
        if (item.isSelected) {
            paymentAgreementsAdapter.unselectItem(item)
        } else {
            paymentAgreementsAdapter.selectItem(item)
        }
    }

    /**
     * Both conditions are needed. For example, with all agreements checked but no gateway chosen
     * yet, gatewayType?.id is null and the button stays disabled.
     */
    internal fun validatePaymentBtnState(allAgreementsChecked: Boolean) {
        if (allAgreementsChecked && view?.externalPaymentConfiguration?.gatewayType?.id != null) {
            view?.setPaymentBtnEnabled()
        } else {
            view?.setPaymentBtnDisabled()
        }
    }

    /**
     * The adapter is attached and agreements requested before payment data is set up.
     * setupPaymentData finishes in a coroutine, so its pay-button and gateway updates can land
     * after setupInvoice has run.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setupVoucherBtn()
        setupAgreementsAdapter()
        setupPaymentData()
        setupOnAddToInvoiceAction()
        setupInvoice()
    }

    private fun setupVoucherBtn() {
        val view = view ?: return
        val paymentType = view.externalPaymentConfiguration?.paymentConfiguration?.type
        // Subscriptions get no voucher button, matching setupPaymentData, which never uses a
        // promotion price for PaymentType.SUBSCRIPTION.
        if (paymentType != PaymentType.SUBSCRIPTION) {
            view.setOnVoucherBtnTapAction {
                // A tap with no code entered does nothing; otherwise the lookup runs in a
                // coroutine.
                view.promotionCode?.let { code -> launch { recalculatePrice(code) } }
            }
            view.showVoucherBtn()
        } else {
            view.hideVoucherBtn()
        }
    }

    /**
     * The interactor gets the promotion that is currently applied along with the code. There are
     * three outcomes: null shows the not-exists status; the same promotion as the one applied
     * shows the VOUCHER_EXPENSIVE status and changes nothing; any other promotion is applied.
     */
    internal suspend fun recalculatePrice(code: String) {
        val view = view ?: return

        val selectedContentConfiguration = view.externalPaymentConfiguration
                ?: return

        val productType = selectedContentConfiguration.paymentConfiguration.type

        val productId = selectedContentConfiguration.paymentConfiguration.productUuid

        val promotion = interactor.usePromotionCode(
                code, productType, productId,
                selectedContentConfiguration.promotionConfiguration?.promotion
        )

        this.view?.run {
            when {
                promotion == null -> showVoucherStatusText(getString(StringKey.VOUCHER_NOT_EXISTS))
                promotion == selectedContentConfiguration.promotionConfiguration?.promotion -> showVoucherStatusText(getString(StringKey.VOUCHER_EXPENSIVE))
                else -> applyPromotion(this, code, promotion)
            }
        }
    }

    /**
     * The configuration is replaced with a copy carrying price, id and code. Agreements are then
     * cleared and the payment data rebuilt, which now takes the existing-promotion branch for the
     * price. Finally the pay button is re-evaluated against the cleared selection.
     */
    private fun applyPromotion(view: ExternalPaymentView, code: String, promotion: Promotion) {
        this.view?.externalPaymentConfiguration?.copy(
                promotionConfiguration = PromotionConfiguration(promotion.promotionPrice, promotion.promotionId, code)
        )?.let { this.view?.externalPaymentConfiguration = it }
        paymentAgreementsAdapter.unselectAllItems()
        setupPaymentData()
        view.promotionCode = code
        view.showVoucherStatusText(view.getString(StringKey.VOUCHER_INCLUDED))
        val allItemsSelected = paymentAgreementsAdapter.areAllItemsSelected()
        validatePaymentBtnState(allItemsSelected)
    }

    private fun setupAgreementsAdapter() {
        view?.setExternalPaymentAgreementsAdapter(paymentAgreementsAdapter)
        downloadAgreements()
    }

    /**
     * Card-method agreements are loaded under a blocking loader. A failed result shows an error
     * through runBlockOrShowError instead of filling the adapter.
     */
    private fun downloadAgreements() = launchWithBlockingLoading {
        val agreements = interactor.getPaymentAgreements(PaymentMethod.CARD)

        agreements.runBlockOrShowError(DownloadAgreementsCallback(this))
    }

    /**
     * Without a gateway id the add-payment-method controls are shown at once. With one, pricing,
     * card mask and gateway controls are resolved in a coroutine.
     */
    private fun setupPaymentData() {
        val view = view ?: return
        val paymentConfiguration = view.externalPaymentConfiguration ?: return
        val gathewayId = paymentConfiguration.gatewayType?.id

        if (gathewayId != null) {
            launch { setupPaymentData(paymentConfiguration, gathewayId) }
        } else {
            this.view?.let { setupAddPaymentConfiguration(it) }
        }
    }

    /**
     * Both branches end by setting the card mask and resolving the gateway controls. The price,
     * title and availability text are only set when a payment configuration is present.
     */
    private suspend fun setupPaymentData(paymentConfiguration: ExternalPaymentConfiguration?, gatewayId: Int) {
        val registeredCardMask = paymentConfiguration
        val paymentConf = paymentConfiguration?.paymentConfiguration

        if (paymentConf == null) {
            setupCardMask(registeredCardMask)
            downloadGatewayDataForId(gatewayId)
        } else {
            paymentConf.periodInHours?.let {
                setupAvailabilityText(it)
            }
            val productType = paymentConf.type
            val productPrice = paymentConf.price

            // Promotion price is chosen in this order: subscriptions get none; an already stored
            // promotion wins; otherwise the period's payment option is fetched and the best
            // promotion for it is stored on the view and its price used. A failed fetch or no
            // promotion leaves it null.
            val promotionPrice = when {
                productType == PaymentType.SUBSCRIPTION -> null
                paymentConfiguration?.promotionConfiguration != null -> paymentConfiguration?.promotionConfiguration?.promotionPrice
                else ->
                    interactor.getPaymentForPeriod(paymentConf.productUuid, paymentConf.periodInHours).getOrNull()?.let { payment ->
                        interactor.getBestPromotion(payment)?.also { promotion ->
                            view?.externalPaymentConfiguration?.copy(
                                    promotionConfiguration = PromotionConfiguration(promotion.promotionPrice, promotion.promotionId)
                            )?.let { view?.externalPaymentConfiguration = it }
                        }?.promotionPrice
                    }
            }

            // setupPayBtn disables the button. It is enabled again only by
            // validatePaymentBtnState, which runs from an agreement tap or a newly applied
            // promotion.
            setupPayBtn(productType, productPrice, promotionPrice)
            view?.setTitleBarText(paymentConf.productName)
            setupCardMask(registeredCardMask)
            downloadGatewayDataForId(gatewayId)
        }
    }

    private fun setupAvailabilityText(period: Int) {
        view?.apply {
            setAvailabilityText(buildAvailabilityHours(period, this))
        }
    }

    /**
     * Worked examples: 0 gives the unlimited-availability title, -1 gives the subscription title,
     * and 48 gives the access-duration text formatted with 48.
     */
    private fun buildAvailabilityHours(availabilityHours: Int,
                                       stringFromStringKeyProvider: StringFromStringKeyProvider) = when (availabilityHours) {
        PERIOD_SUBSCRIPTION -> stringFromStringKeyProvider.getString(StringKey.EXTERNAL_PAYMENTS__SUBSCRIPTION_PAYMENT_TITLE)
        PERIOD_PURCHASE -> stringFromStringKeyProvider.getString(StringKey.PAYMENT__AVAILABLE_INFINITE_TITLE)
        else -> StringFormatter.formatInt(
                stringFromStringKeyProvider.getString(StringKey.EXTERNAL_PAYMENT__ACCESS_DURATION), availabilityHours)
    }

    /**
     * Without a configuration or an invoice configuration nothing is restored, and the inputs keep
     * whatever the view already holds.
     */
    private fun setupInvoice() {
        val view = view ?: return
        val content = view.externalPaymentConfiguration ?: return
        val invoiceConfiguration = content.invoiceConfiguration ?: return

        if (content.needInvoice) {
            view.makeAddToInvoiceBtnOn()
        } else {
            view.makeAddToInvoiceBtnOff()
        }

        // Only an explicit false selects the company form; true and null both select the person
        // form.
        if (invoiceConfiguration.isPerson == false) {
            chooseCompanyInvoice()
        } else {
            choosePersonInvoice()
        }

        // Absent fields leave the inputs empty.
        view.name = invoiceConfiguration.firstIdentifier ?: ""
        view.secondName = invoiceConfiguration.secondIdentifier ?: ""
        view.street = invoiceConfiguration.street ?: ""
        view.propertyCode = invoiceConfiguration.streetNumber ?: ""
        view.city = invoiceConfiguration.city ?: ""
        view.cityCode = invoiceConfiguration.cityCode ?: ""
    }

    /**
     * The button is disabled before its title is set, so a new price is never payable until the
     * agreements are checked again.
     */
    private fun setupPayBtn(paymentType: PaymentType, price: Float, promotionPrice: Int? = null) {
        view?.setPaymentBtnDisabled()
        val title = paymentButtonsTitleBuilder.buildPriceBtnTitle(paymentType, price, view, PlatformType.MOBILE, promotionPrice)
        setupPayBtnTitle(title)
        setupOnPaymentBtnTapAction()
    }

    private fun setupPayBtnTitle(title: String) {
        view?.setPaymentBtnTitle(title)
    }

    /**
     * The configuration is read when the button is tapped, not when the action is set, so a
     * promotion applied later is included.
     */
    private fun setupOnPaymentBtnTapAction() {
        view?.apply {
            setOnPayBtnTapAction {
                externalPaymentConfiguration?.let { handleOnPayBtnClick(it) }
            }
        }
    }

    /**
     * A gateway with a saved card id shows the mask if one exists and hides it otherwise. A
     * transfer without a card shows the fixed other-method text. Every other case hides the mask.
     */
    private fun setupCardMask(paymentConfiguration: ExternalPaymentConfiguration?) {
        val gatewayType = paymentConfiguration?.gatewayType
        val cardId = paymentConfiguration?.cardId
        val cardMask = paymentConfiguration?.cardMask

        if (gatewayType != null && cardId != null) {
            view?.apply {
                if (cardMask != null) {
                    setCardMask(cardMask)
                    showCardMask()
                } else {
                    hideCardMask()
                }
            }
        } else if (gatewayType == GatewayType.TRANSFER) {
            view?.setCardMask(getString(StringKey.EXTERNAL_PAYMENT__OTHER_METHOD))
            view?.showCardMask()
        } else {
            view?.hideCardMask()
        }
    }

    /**
     * Only TRANSFER and CARD_RECURRING (with a saved card) buy from this screen; the other
     * gateways hand the configuration to a gateway-specific screen. A null gateway does nothing.
     */
    internal fun handleOnPayBtnClick(paymentConfiguration: ExternalPaymentConfiguration) =
            when (paymentConfiguration.gatewayType) {
                GatewayType.TRANSFER -> startBuyProcess(paymentConfiguration)

                GatewayType.CARD_RECURRING -> handleCardRecurringGatewayType(paymentConfiguration)

                GatewayType.GOOGLE_PAY -> view?.navigator?.moveToGooglePayPayment(paymentConfiguration)

                GatewayType.CARD -> view?.navigator?.moveToCardPayment(paymentConfiguration)

                GatewayType.BLIK -> view?.navigator?.moveToBlikPayment(paymentConfiguration)

                GatewayType.BLIK_RECURRING -> view?.navigator?.moveToBlikPayment(paymentConfiguration)

                null -> null
            }

    /**
     * A saved card id lets the purchase start at once; without one the user is sent to activate
     * card payment first.
     */
    private fun handleCardRecurringGatewayType(paymentConfiguration: ExternalPaymentConfiguration) =
            if (paymentConfiguration.cardId != null) {
                startBuyProcess(paymentConfiguration)
            } else {
                view?.navigator?.moveToActivateCardPayment(paymentConfiguration)
            }

    /**
     * Nothing happens without a gateway type, because ExternalPaymentData needs one.
     */
    private fun startBuyProcess(externalPaymentConfiguration: ExternalPaymentConfiguration) {
        val gatewayType = externalPaymentConfiguration.gatewayType ?: return

        launchWithBlockingLoading {
            val pricesForPeriod = getPricesForPeriod(
                    externalPaymentConfiguration.paymentConfiguration.productUuid,
                    externalPaymentConfiguration.paymentConfiguration.periodInHours
            )
            // The payment option for the product's period is required. If fetching it fails, an
            // error is shown and nothing is bought; without an option for the period nothing is
            // bought either.
            pricesForPeriod.suspendingRunBlockOrShowError { paymentForPeriod ->
                paymentForPeriod ?: return@suspendingRunBlockOrShowError
                startBuyProcess(
                        paymentForPeriod,
                        externalPaymentConfiguration.paymentConfiguration.productUuid,
                        ExternalPaymentData(gatewayType, userPaymentDataId = externalPaymentConfiguration.cardId?.let { toStringOrNull(it) }),
                        externalPaymentConfiguration.paymentConfiguration.productType,
                        externalPaymentConfiguration.promotionConfiguration?.promotionId,
                        externalPaymentConfiguration.promotionConfiguration?.promotionCode,
                        externalPaymentConfiguration.paymentConfiguration.tileId
                )
            }
        }
    }

    /**
     * Returns the decimal text of the value, for example 42 becomes "42".
     */
    internal fun toStringOrNull(value: Int): String? {
        val stringValue = value.toString()

        return when (stringValue) {
            "null" -> null
            else -> stringValue
        }
    }

    private suspend fun getPricesForPeriod(productUuid: String, periodInHours: Int?) =
            interactor.getPaymentForPeriod(productUuid, periodInHours)

    /**
     * If a tileId is given, that subscription is cancelled first, and the flow goes on without
     * inspecting the result. Buying only runs when initPayment succeeds. A non-numeric promotionId
     * makes String.toInt throw.
     */
    internal suspend fun startBuyProcess(
            paymentForPeriod: PaymentForPeriod,
            productUuid: String,
            externalPaymentData: ExternalPaymentData,
            productType: ProductType,
            promotionId: String? = null,
            promotionCode: String? = null,
            tileId: Int?,
    ) {
        tileId?.let {
            cancelSubscription(tileId)
        }

        val paymentOptionId = paymentForPeriod.id
        val initPayment = interactor.initPayment(productUuid, paymentOptionId, promotionId?.toInt(), externalPaymentData.updateSubscription)
        initPayment.suspendingRunBlockOrShowError {
            buy(paymentForPeriod, productUuid, externalPaymentData, productType, promotionId, promotionCode)
        }
    }

    private suspend fun cancelSubscription(subscriptionId: Int) {
        interactor.cancelSubscription(subscriptionId)
    }

    /**
     * A failed purchase shows the generic payment failure text. A successful one is passed on even
     * when its value is null.
     */
    internal suspend fun buy(
            paymentForPeriod: PaymentForPeriod,
            productUuid: String,
            externalPaymentData: ExternalPaymentData,
            productType: ProductType,
            promotionId: String? = null,
            promotionCode: String? = null
    ) {
        val paymentOptionId = paymentForPeriod.id
        val paymentResult =
                interactor.buy(productUuid, paymentOptionId, externalPaymentData, promotionId, promotionCode)

        if (paymentResult.isSuccess) {
            handlePaymentResult(paymentResult.getOrNull(), productUuid, productType)
        } else {
            view?.showError(StringKey.PAYMENT__FAILURE_TEXT)
        }
    }

    /**
     * A URL in the result means the payment must continue elsewhere, so the navigator gets the
     * current configuration and that URL. A null result or one without a URL counts as completed.
     */
    private fun handlePaymentResult(paymentResult: PaymentResult?, productUuid: String, productType: ProductType) {
        if (paymentResult?.url != null) {
            view?.externalPaymentConfiguration?.let {
                view?.navigator?.moveToContinuePayment(it, paymentResult.url)
            }
        } else {
            handlePaymentSuccess(productType, productUuid)
        }
    }

    /**
     * Available products are reloaded before navigating, so the details screen opens only after a
     * successful reload; a failed reload shows an error instead.
     */
    private fun handlePaymentSuccess(productType: ProductType, productUuid: String) {
        launchWithBlockingLoading {
            interactor.reloadAvailableProducts()
                    .runBlockOrShowError { moveToProperScreen(productType, productUuid) }
        }
    }

    /**
     * Any product type other than PACKET and VOD opens series details.
     */
    internal fun moveToProperScreen(productType: ProductType, productUuid: String) =
            view?.navigator?.run {
                when (productType) {
                    ProductType.PACKET -> moveToPacketDetails(productUuid)
                    ProductType.VOD -> moveToVodDetails(productUuid)
                    else -> moveToSeriesDetails(productUuid)
                }
            }

    /**
     * Resolves the gateway by matching the id against every GatewayType; an id that matches none
     * gives null.
     */
    private fun downloadGatewayDataForId(gatewayId: Int) = launchWithLoading {
        setGatewayData(GatewayType.values().firstOrNull { it.id == gatewayId })
    }

    /**
     * A recognised gateway shows the change-method controls, while null shows the add-method
     * controls.
     */
    internal fun setGatewayData(gatewayType: GatewayType?) {
        val view = view ?: return

        if (gatewayType != null) {
            setupChangePaymentConfiguration(view, gatewayType)
        } else {
            setupAddPaymentConfiguration(view)
        }
    }

    /**
     * Mirrors setupAddPaymentConfiguration: add controls are hidden and the last gateway's image
     * and change label are shown. Both paths end in moveToSelectPayment and register the invoice
     * type buttons.
     */
    private fun setupChangePaymentConfiguration(view: ExternalPaymentView, gatewayType: GatewayType) {
        view.hideAddIcon()
        view.hideAddPaymentMethodLabel()
        view.showLastPaymentIcon()
        view.showChangePaymentMethodLabel()
        view.setGatewayImage(gatewayType)
        setupOnChangePaymentMethodBtnAction(view)
        setupOnInvoiceTypesButtonsAction(view)
    }

    private fun setupOnChangePaymentMethodBtnAction(view: ExternalPaymentView) {
        view.setOnChangePaymentMethodBtnAction {
            moveToSelectPayment()
        }
    }

    /**
     * The card mask is hidden here as well, since there is no chosen method to describe.
     */
    private fun setupAddPaymentConfiguration(view: ExternalPaymentView) {
        view.hideChangePaymentMethodLabel()
        view.hideCardMask()
        view.hideLastPaymentIcon()
        view.showAddIcon()
        view.showAddPaymentMethodLabel()
        setupOnAddPaymentBtnAction(view)
        setupOnInvoiceTypesButtonsAction(view)
    }

    private fun setupOnAddPaymentBtnAction(view: ExternalPaymentView) {
        view.setOnAddPaymentMethodBtnAction {
            moveToSelectPayment()
        }
    }

    /**
     * The current invoice inputs are copied into the configuration before leaving, in the same
     * fields that setupInvoice reads back into the inputs.
     */
    private fun moveToSelectPayment() {
        val view = view ?: return
        val gatewayType = view.externalPaymentConfiguration
        val contentConfiguration = gatewayType?.copy(
                needInvoice = view.isAddToInvoiceBtnChecked,
                invoiceConfiguration = InvoiceConfiguration(
                        firstIdentifier = view.name, secondIdentifier = view.secondName,
                        street = view.street, streetNumber = view.propertyCode,
                        city = view.city, cityCode = view.cityCode,
                        isPerson = view.isInvoiceTypePerson
                )
        )

        val navigator = view.navigator
        // If the view has no configuration or no navigator, the tap is ignored.
        if (contentConfiguration != null && navigator != null) {
            navigator.moveToSelectPayment(contentConfiguration)
        }
    }

    private fun setupOnAddToInvoiceAction() {
        view?.setOnInvoiceCbAction { isChecked: Boolean -> handleOnInvoiceCbAction(isChecked) }
    }

    /**
     * The checkbox only shows or hides the invoice form; the checked state itself is read later
     * from isAddToInvoiceBtnChecked.
     */
    internal fun handleOnInvoiceCbAction(isChecked: Boolean) {
        val view = view ?: return

        if (isChecked) {
            view.showInvoiceView()
        } else {
            view.hideInvoiceView()
        }
    }

    /**
     * Registered in both gateway branches, so the person and company radios work whether or not a
     * payment method is already set.
     */
    private fun setupOnInvoiceTypesButtonsAction(view: ExternalPaymentView) {
        view.setOnPersonRadioBtnTapAction { choosePersonInvoice() }
        view.setOnCompanyRadioBtnTapAction { chooseCompanyInvoice() }
    }

    /**
     * Both radios are set explicitly each time, so only one invoice form is active.
     */
    private fun choosePersonInvoice() {
        val view = view ?: return
        view.setPersonInvoiceRadioOn()
        view.setCompanyInvoiceRadioOff()
        view.showPersonInvoiceConfig()
    }

    private fun chooseCompanyInvoice() {
        val view = view ?: return
        view.setPersonInvoiceRadioOff()
        view.setCompanyInvoiceRadioOn()
        view.showCompanyInvoiceConfig()
    }
}
