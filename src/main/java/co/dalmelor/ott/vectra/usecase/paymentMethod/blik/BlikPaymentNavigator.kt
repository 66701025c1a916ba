package co.dalmelor.ott.vectra.usecase.paymentMethod.blik

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodNavigator

/**
 * Blik payment navigator
 */
interface BlikPaymentNavigator : BasePaymentMethodNavigator
