/*
 * Declares a view type that adds nothing to BasePaymentMethodView beyond binding
 * GooglePayPaymentNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.googlePay

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodView

interface GooglePayPaymentView : BasePaymentMethodView<GooglePayPaymentNavigator>
