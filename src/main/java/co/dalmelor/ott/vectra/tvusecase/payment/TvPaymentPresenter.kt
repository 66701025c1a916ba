/*
 * Drives the TV payment screen. On attach it reads the view's payment configuration, fetches
 * prices for that product and period, and populates the options. It then fills the screen from the
 * first adapter item: title, background, agreements, and the price and voucher buttons. Finally it
 * reveals the controls and sets initial focus. The payment button only proceeds when every
 * agreement is checked. A successful payment leads to the VOD player or back. extractPaymentData
 * reads the adapter after populatePaymentOptionsAndSelectDefaultOption has run, so their order
 * matters.
 */
package co.dalmelor.ott.vectra.tvusecase.payment

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentPresenter
import co.dalmelor.ott.vectra.usecase.payment.list.OnAgreementChangedAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnDialogButtonTapAction
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TvPaymentPresenter : BasePaymentPresenter<TvPaymentView, TvPaymentNavigator>(),
    StringFromStringKeyProvider, LibConfigProject,
    AsyncOperationListener<String> {

    /**
     * Exposes this presenter's interactor as the changes interactor the base class requires.
     */
    override val changesInteractor: ChangesInteractor<String>
        get() = this.interactor

    private fun createOnButtonDialogTapAction(): OnDialogButtonTapAction {
        return object : OnDialogButtonTapAction {
            override fun onTap() {
                navigateFromPayments()
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        configureView()
        setOnCheckboxCheckedAction()
    }

    private fun setOnCheckboxCheckedAction() {
        view?.setOnCheckedChangeListenerAction(action = ::requestFocusOnPaymentButton)
    }

    /**
     * Compares the total count with the count of true entries. An empty list gives 0 == 0, so it
     * counts as all selected.
     */
    private fun List<Boolean>.isAllSelected(): Boolean {
        val amountOfElements = this.size
        val selectedElementsCount = this.filter { it == true }.size
        return amountOfElements == selectedElementsCount
    }

    /**
     * The action runs only when every agreement value is true. For example, {1=true, 2=false}
     * shows the not-checked popup instead. If there is no view or no agreements map, neither
     * happens.
     */
    private fun onPaymentButtonClicked(action: () -> Unit) {
        view?.agreements?.run {
            val agreementsStates: List<Boolean> = entries.map { it.value }
            if (agreementsStates.isAllSelected()) {
                action.invoke()
            } else {
                view?.showAgreementNotCheckedPopup(view?.getString(StringKey.PAYMENT__AGREEMENT_NOT_CHECKED)!!)
            }
        }
    }

    /**
     * Nothing loads when the view has no payment configuration.
     */
    private fun configureView() {
        view?.paymentConfiguration?.let {
            downloadAndPopulatePayments(it)
        }
    }

    override fun downloadAndPopulatePayments(
        configuration: PaymentConfiguration, promotion: Promotion?
    ): Job {
        // The success block starts a new coroutine for the screen updates. When periodInHours is
        // null, the screen is not populated and only the regulations button action is set.
        return launchWithLoading {
            val productId = configuration.productUuid
            val periodInHours = configuration.periodInHours
            interactor.getPricesForPeriod(productId, periodInHours).runBlockOrShowError { paymentsForPeriod: List<PaymentForPeriod> ->
                launch {
                    if (periodInHours != null) {
                        populatePaymentOptionsAndSelectDefaultOption(
                            paymentsForPeriod = paymentsForPeriod,
                            productUuid = productId,
                            periodInHours = periodInHours,
                            paymentConfiguration = configuration,
                            promotion = promotion
                        )
                        displayScreenTitle(configuration.type)
                        extractPaymentData(configuration.backgroundUrl,
                            configuration.titleTreatmentUrl,
                            configuration.productName,
                            configuration.type)
                        showUiElementsAndRequestFocus()
                    }
                    view?.setOnShowRegulationsBtnAction(action = ::downloadRegulations)
                }
            }
        }
    }

    override fun getPaymentsForPeriod(
        paymentsForPeriod: List<PaymentForPeriod>,
        selectedPaymentMethod: PaymentMethod
    ): List<PaymentForPeriod> {
        // Keeps at most the first entry whose method matches. For [card, invoice] with invoice
        // selected, the result is [invoice]. With no match, the result is an empty list.
        return paymentsForPeriod.firstOrNull { it.method == selectedPaymentMethod }
            ?.let { listOf(it) } ?: emptyList()
    }

    /**
     * When the regulation comes back null, focus and navigation are left unchanged.
     */
    private fun downloadRegulations() {
        launch {
            val paymentRegulation = interactor.getPaymentRegulation()

            paymentRegulation?.let {
                view?.run {
                    // Focus moves first, to the payment button if the agreement is checked,
                    // otherwise to the initial target. Then the regulations dialog opens with the
                    // regulation's URL.
                    if (isAgreementChecked) {
                        requestFocusOnPaymentButton()
                    } else {
                        requestInitialFocus()
                    }
                    navigator?.moveToOfferAgreementDialog(
                        getString(StringKey.PAYMENT__REGULATIONS), it.url
                    )
                }
            }
        }
    }

    private fun createOnAgreementsChangeAction(
        viewObject: TvPaymentView
    ): OnAgreementChangedAction {
        return object : OnAgreementChangedAction {
            override fun onChanged(isSelected: Boolean) {
            }
        }
    }

    private fun extractPaymentData(
        backgroundUrl: String?,
        titleTreatmentUrl: String?,
        productName: String?,
        paymentType: PaymentType
    ) {

        // Only the first adapter item is used. With an empty adapter, none of the view setup below
        // happens.
        val paymentTile = adapter.items.firstOrNull()
        paymentTile?.let { item: PaymentTile? ->
            view?.run {
                val onPriceTapAction = createOnPriceTapAction()
                val onVoucherTapAction = createOnVoucherTapAction()
                // Each of the item's agreements gets its own checkbox row, pre-checked according
                // to isActive().
                item?.agreements?.forEach {
                    addAgreement(
                        it.id, it.description, it.isActive(), createOnAgreementsChangeAction(this)
                    )
                }
                displayAccessText(paymentType, item!!.availability)
                setPriceButtonSubtitle(this@TvPaymentPresenter.getString(StringKey.PAYMENT__SUBTITLE))
                setPriceButtonPrice(item.priceBtnTitle)
                setBackground(backgroundUrl)
                // A title treatment URL replaces the text title. Without one, the product name is
                // shown and the treatment hidden.
                titleTreatmentUrl?.let {
                    setTitleTreatment(it)
                    showTitleTreatment()
                    hideTitle()
                } ?: run {
                    setTitle(productName)
                    showTitle()
                    hideTitleTreatment()
                }
                setPaymentTypeText(this@TvPaymentPresenter.getString(StringKey.PAYMENT__TITLE_ADD_TO_INVOICE))
                setVoucherButtonTitle(item.voucherBtnTitle)
                // The price tap goes through the agreement check first. The voucher tap below does
                // not.
                setPaymentButtonAction {
                    onPaymentButtonClicked {
                        onPriceTapAction.onTap(item)
                    }
                }
                setVoucherButtonAction {
                    onVoucherTapAction.onTap(item)
                }
            }
        }
    }

    private fun showUiElementsAndRequestFocus() {
        view?.run {
            makeCheckBoxVisible()
            makePaymentButtonVisible()
            makeVoucherButtonVisible()
            makeShowRegulationsButtonVisible()
            requestInitialFocus()
        }
    }

    override fun showSuccess() {
        view?.showSuccessDialog(getString(StringKey.PAYMENT__SUCCESS_TEXT)) {
            // The dialog's button leads to navigateFromPayments, so the user leaves the payment
            // screen after success.
            createOnButtonDialogTapAction().onTap()
        }
    }

    private fun displayScreenTitle(paymentType: PaymentType) {
        // Only PURCHASE and RENT set a screen title. Any other type leaves the title as it was.
        when (paymentType) {
            PaymentType.PURCHASE -> view?.setScreenTitle(getString(StringKey.PAYMENT__SCREEN_TITLE_BUY))
            PaymentType.RENT -> view?.setScreenTitle(getString(StringKey.PAYMENT__SCREEN_TITLE_RENT))
            else -> {
            }
        }
    }

    private fun navigateFromPayments() {
        view?.paymentConfiguration?.run {
            // takeIf yields VOD only when the product type is VOD, and then the product UUID is
            // passed to the VOD player. When that chain yields null, or there is no configuration,
            // it falls back to moving back.
            ProductType.VOD.takeIf { productType == it }
                ?.let { productUuid }
                ?.run {
                    view?.navigator?.moveToVodPlayer(this)
                }
                ?: navigateBack()
        } ?: navigateBack()
    }

    private fun navigateBack(): Unit? {
        return view?.navigator?.moveBack()
    }

    private fun requestFocusOnPaymentButton(isChecked: Boolean) {
        // Focus jumps to the payment button only when a checkbox becomes checked. Unchecking
        // leaves focus where it is.
        if (isChecked) {
            view?.requestFocusOnPaymentButton()
        }
    }

    override fun handleCardPayment(redirectUrl: String) {
        view?.showCardPaymentDialog(redirectUrl)
    }

    override fun afterViewPaused() {
        super.afterViewPaused()
        // Any open dialog is dismissed whenever the view pauses.
        view?.dismissDialogIfPresent()
    }

}
