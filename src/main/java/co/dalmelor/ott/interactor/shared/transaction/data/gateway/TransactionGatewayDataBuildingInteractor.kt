/*
 * Declares building gateway transaction data for a product from a lambda that has
 * GatewayDataBuilder as its receiver, returning nothing.
 */
package co.dalmelor.ott.interactor.shared.transaction.data.gateway

import co.dalmelor.ott.service.transaction.data.builder.data.gateway.GatewayDataBuilder

interface TransactionGatewayDataBuildingInteractor {

    fun buildTransactionGatewayData(productUuid: String, builder: GatewayDataBuilder.() -> Unit)

}
