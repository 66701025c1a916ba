/*
 * Declares a view type that adds nothing to BasePaymentMethodView beyond binding
 * CardRecurringNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.cardReccuring

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodView

interface CardRecurringView : BasePaymentMethodView<CardRecurringNavigator>
