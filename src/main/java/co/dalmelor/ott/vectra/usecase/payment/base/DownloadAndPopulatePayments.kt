package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import java.util.Locale

class DownloadAndPopulatePayments(
    private val presenter: BasePaymentPresenter<*, *>,
    private val configuration: PaymentConfiguration,
    private val promotion: Promotion?
) {

    suspend fun execute() {
        val productUuid = configuration.productUuid
        val paymentMethodsOfUser = presenter.accountServiceImpl.getAvailablePaymentMethods()
        // Only VOD and series products carry per-method prices; other types leave the product
        // method list empty.
        val details: VodDetails? = when (configuration.productType) {
            // getOrThrow lets a failed details lookup escape execute, so no prices are fetched.
            ProductType.VOD -> presenter.vodDetailsInteractor.getVodDetails(productUuid).getOrThrow()
            ProductType.SERIES -> presenter.seriesDetailsInteractor.getSeriesDetails(productUuid).getOrThrow()
            else -> null
        }
        // Prices are keyed by the lower-case payment type, then by payment method name
        val paymentMethodsOfProduct = details?.pricesForPaymentMethodsRaw
            ?.get(configuration.type.name.toLowerCase(Locale.ROOT))
            ?.keys?.toList()
            ?.mapNotNull { key -> PaymentMethod.values().firstOrNull { it.name == key.toUpperCase(Locale.ROOT) } }
            // a product without details (a packet) is limited by its prices for the period alone
            ?: if (details == null) paymentMethodsOfUser else emptyList()
        // The period may be null here; only the later population step returns early without it.
        val paymentsForPeriod = presenter.interactor.getPricesForPeriod(productUuid, configuration.periodInHours)
        // Product method keys are upper-cased into PaymentMethod names, and an unknown key is
        // skipped before this point.
        presenter.runBlockOrShowError(paymentsForPeriod,
            PaymentsForPeriodHandler(
                presenter,
                paymentMethodsOfUser,
                paymentMethodsOfProduct,
                configuration,
                productUuid,
                promotion
            )
        )
    }
}
