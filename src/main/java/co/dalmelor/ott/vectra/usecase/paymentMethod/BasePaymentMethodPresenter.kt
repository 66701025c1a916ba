/*
 * Base presenter for an external payment screen. When the view attaches, it fetches the payment
 * configuration for the view's setup and connects the pay button to the purchase flow. A pay click
 * turns the view's parameter map into ExternalPaymentData and then runs three interactor calls in
 * a nested chain: it gets the price for the period, then initialises the payment, then buys. Each
 * later call runs only inside the success block that the earlier result's runBlockOrShowError
 * handler passes on. Subclasses supply the configuration that each step reads.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod

import co.dalmelor.ott.interactor.payment.method.PaymentMethodInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentData
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.payment.model.PaymentForPeriod
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import org.kodein.di.instance

abstract class BasePaymentMethodPresenter<ViewType : BasePaymentMethodView<NavigatorType>,
        NavigatorType : BasePaymentMethodNavigator>
    : BasePresenter<ViewType>() {

    /**
     * Read again each time it is used and never cached; when it returns null, no title is set and
     * a pay click does nothing.
     */
    abstract fun getPaymentConfiguration(): ExternalPaymentConfiguration?

    private val gatewayType: GatewayType?
        get() = getPaymentConfiguration()?.gatewayType
    private val interactor: PaymentMethodInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        downloadPaymentConfig()
        view?.setOnPayBtnClickAction(::startPaymentProcess)
        getPaymentConfiguration()?.let {
            view?.setTitleBarText(it.paymentConfiguration.productName)
        }
    }

    private fun downloadPaymentConfig() {
        launchWithLoading {
            interactor.getPaymentConfig().runBlockOrShowError(::setupConfigData)
        }
    }

    internal fun setupConfigData(config: ExternalPaymentConfig) {
        // Passes at most one gateway id, and passes getPaymentError as the callback the view uses
        // to report its own errors.
        view?.setupPayment(config,
            gatewayType?.let { listOf(it.id) } ?: emptyList(),
            ::getPaymentError)
    }

    internal fun getPaymentError(error: String) {
        view?.showError(error)
    }

    internal fun startPaymentProcess(params: Map<String, String>) {
        val paymentConfig = getPaymentConfiguration() ?: return
        // Gateway choice: a numeric GatewayID in params, mapped through GatewayType.fromId, is
        // used first; a missing or non-numeric value such as "abc" gives null from toIntOrNull, so
        // the configured gateway type is used instead.
        val data = ExternalPaymentData(
            params[GATEWAY_ID]?.toIntOrNull()?.let { GatewayType.fromId(it) }
                ?: paymentConfig.gatewayType
                ?: gatewayType,
            params[TOKEN],
            params[AUTH_CODE],
            updateSubscription = paymentConfig.paymentConfiguration.updateSubscription,
            invoiceConfiguration = paymentConfig.invoiceConfiguration,
            needInvoice = paymentConfig.needInvoice
        )

        launchWithBlockingLoading {
            getPricesForPeriod(paymentConfig.paymentConfiguration.productUuid, paymentConfig.paymentConfiguration.periodInHours)
                .suspendingRunBlockOrShowError {
                    // A null price result ends the flow without a purchase or an error message.
                    it?.let { paymentForPeriod ->
                        startBuyProcess(
                            paymentForPeriod,
                            paymentConfig.paymentConfiguration.productUuid,
                            data,
                            paymentConfig.promotionConfiguration?.promotionId,
                            paymentConfig.promotionConfiguration?.promotionCode
                        )
                    }
                }
        }
    }

    private suspend fun getPricesForPeriod(productUuid: String, periodInHours: Int?) =
        interactor.getPaymentForPeriod(productUuid, periodInHours)

    internal suspend fun startBuyProcess(
        paymentForPeriod: PaymentForPeriod,
        productUuid: String,
        externalPaymentData: ExternalPaymentData,
        promotionId: String? = null,
        promotionCode: String? = null
    ) {
        // The payment is initialised for the chosen period id before buy runs, and buy is called
        // only from inside this success block.
        interactor.initPayment(productUuid, paymentForPeriod.id, updateSubscription = externalPaymentData.updateSubscription)
            .suspendingRunBlockOrShowError {
                buy(paymentForPeriod, productUuid, externalPaymentData, promotionId, promotionCode)
            }
    }

    internal suspend fun buy(
        paymentForPeriod: PaymentForPeriod,
        productUuid: String,
        externalPaymentData: ExternalPaymentData,
        promotionId: String? = null,
        promotionCode: String? = null
    ) {
        interactor.buy(productUuid, paymentForPeriod.id, externalPaymentData, promotionId, promotionCode)
            .runBlockOrShowError { paymentResult ->
                when {
                    paymentResult?.url != null -> getPaymentConfiguration()?.let {
                        view?.navigator?.moveToContinuePayment(it, paymentResult.url)
                    }
                    paymentResult?.success == true -> getPaymentConfiguration()?.paymentConfiguration?.let {
                        when (it.productType) {
                            ProductType.VOD -> view?.navigator?.moveToVodDetails(productUuid)
                            ProductType.PACKET -> view?.navigator?.moveToPacketDetails(productUuid)
                            else -> view?.navigator?.moveToSeriesDetails(productUuid)
                        }
                    }
                    else -> view?.showError(StringKey.PAYMENT__FAILURE_TEXT)
                }
            }
    }

    companion object {
        /**
         * Keys read from the map that the view passes to startPaymentProcess through the pay
         * button action.
         */
        private const val GATEWAY_ID = "GatewayID"
        private const val TOKEN = "PaymentToken"
        private const val AUTH_CODE = "AuthorizationCode"
    }
}
