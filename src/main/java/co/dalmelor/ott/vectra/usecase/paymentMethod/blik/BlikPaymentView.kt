package co.dalmelor.ott.vectra.usecase.paymentMethod.blik

import co.dalmelor.ott.vectra.usecase.paymentMethod.BasePaymentMethodView

/**
 * Blik payment view
 */
interface BlikPaymentView : BasePaymentMethodView<BlikPaymentNavigator>
