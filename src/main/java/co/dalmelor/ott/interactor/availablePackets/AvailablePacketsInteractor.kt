/*
 * Declares a suspending lookup of a product's available packets, wrapped in a Result.
 */
package co.dalmelor.ott.interactor.availablePackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

interface AvailablePacketsInteractor {
    suspend fun getAvailablePacketsForProduct(productUuid: String): Result<List<Packet>>
}
