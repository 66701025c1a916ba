/*
 * Picks the availability period by payment type: fixed constants for purchase and subscription,
 * and for rent a period looked up in the item's raw per-method prices, filtered to the methods the
 * account can use.
 */
package co.dalmelor.ott.service.availabilityPeriod

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.util.extension.toAvailableMethods
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

internal class AvailabilityPeriodServiceImpl(
    private val accountService: AccountService
) : AvailabilityPeriodService {

    override fun getAvailabilityPeriodInHours(
        priced: Priced,
        paymentType: PaymentType,
        paymentMethod: PaymentMethod?
    ) = when (paymentType) {
        PaymentType.PURCHASE -> PERIOD_PURCHASE
        PaymentType.RENT -> calculatePriceForRent(priced, paymentType, paymentMethod)
        PaymentType.SUBSCRIPTION -> PERIOD_SUBSCRIPTION
    }

    /**
     * Returns a period rather than a price: null when the account has no available payment
     * methods, or when the raw prices, the entry for the payment type or the entry for the method
     * (including a null method) is missing.
     */
    private fun calculatePriceForRent(
        priced: Priced,
        paymentType: PaymentType,
        paymentMethod: PaymentMethod?
    ): Int? {

        // get raw payment method prices data from the priced object,
        // limited to the payment methods available for the account
        val accountPaymentMethods = accountService.getAvailablePaymentMethods()
            .takeIf { it.isNotEmpty() } ?: return null

        return priced.pricesForPaymentMethodsRaw
            ?.toAvailableMethods(accountPaymentMethods)
            ?.get(paymentType)
            ?.get(paymentMethod)
            ?.period
    }

    companion object {
        private const val PERIOD_PURCHASE = 0
        private const val PERIOD_SUBSCRIPTION = -1
    }
}
