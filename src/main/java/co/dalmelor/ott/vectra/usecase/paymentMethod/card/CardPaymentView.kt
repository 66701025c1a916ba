/*
 * Declares a view type that adds nothing to BasePaymentMethodView beyond binding
 * CardPaymentNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.card

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodView

interface CardPaymentView : BasePaymentMethodView<CardPaymentNavigator>
