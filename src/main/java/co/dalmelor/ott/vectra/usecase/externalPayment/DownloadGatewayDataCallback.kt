/*
 * Receives a gateway that may be null, converts it with GatewayType.fromApiGateway and passes the
 * result to the presenter's setGatewayData.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.externalPayment.model.GatewayType

internal class DownloadGatewayDataCallback(private val presenter: ExternalPaymentPresenter): (PaymentGateway?) -> Unit {

    override fun invoke(gateway: PaymentGateway?) {
        presenter.setGatewayData(GatewayType.fromApiGateway(gateway))
    }
}
