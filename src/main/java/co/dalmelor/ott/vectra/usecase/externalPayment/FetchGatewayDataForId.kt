/*
 * Sets the gateway data for an id: the transfer id is set locally without a request, and any other
 * id is fetched through the interactor.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.externalPayment.model.GatewayType

internal suspend fun ExternalPaymentPresenter.fetchGatewayDataForId(gatewayId: Int) {
    if (gatewayId == GatewayType.TRANSFER.id) {
        setGatewayData(GatewayType.TRANSFER)
        return
    }

    val task = interactor.getGatewayForId(gatewayId)
    runBlockOrShowError(task, DownloadGatewayDataCallback(this))
}
