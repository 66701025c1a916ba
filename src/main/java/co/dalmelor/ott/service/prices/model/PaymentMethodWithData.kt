/*
 * Carries the chosen payment method, its price converted to a decimal, and the matching Buyable.
 */
package co.dalmelor.ott.service.prices.model

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.payment.model.PaymentMethod

data class PaymentMethodWithData(val paymentMethod: PaymentMethod, val decimalPrice: Float, val buyable: Buyable)
