/*
 * Declares a navigator type that adds no members to BasePaymentMethodNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.googlePay

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodNavigator

interface GooglePayPaymentNavigator : BasePaymentMethodNavigator
