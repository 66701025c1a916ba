/*
 * Declares a view type that adds nothing to BasePaymentMethodView beyond binding
 * TransferPaymentNavigator.
 */
package co.dalmelor.ott.vectra.usecase.paymentMethod.transfer

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodView

interface TransferPaymentView : BasePaymentMethodView<TransferPaymentNavigator>
