/*
 * Declares a navigator type that adds no members to BasePaymentMethodNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.card

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodNavigator

interface CardPaymentNavigator : BasePaymentMethodNavigator
