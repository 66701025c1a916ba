package co.dalmelor.ott.vectra.usecase.paymentMethod

import co.dalmelor.ott.service.externalPayment.model.ExternalPaymentConfig
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

/**
 * View for payment method.
 *
 * @param NavigatorType
 */
interface BasePaymentMethodView<NavigatorType : BasePaymentMethodNavigator> :
    TitleBarView<NavigatorType>,
    LoadingView {

    /**
     * get external payment configuration
     */
    fun getExternalPaymentConfiguration(): ExternalPaymentConfiguration

    /**
     * get selected gateway id
     */
    fun getGatewayId(): Int?

    /**
     * setup payment with config
     *
     * @param config
     * @param gatewayIds
     * @param errorAction
     */
    fun setupPayment(config: ExternalPaymentConfig, gatewayIds: List<Int>, errorAction: (String) -> Unit)

    /**
     * set on click action for pay button
     */
    fun setOnPayBtnClickAction(action: ((Map<String, String>) -> Unit))
}
