/*
 * Implements the purchase contract over the API client. Packets are kept only when their uuid is
 * in the separately fetched available set. Purchase history entries are mapped one by one to
 * tiles.
 */
package co.dalmelor.ott.interactor.purchase

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile

class PurchaseInteractorImpl(
  private val apiClientService: ApiClientService,
) : PurchaseInteractor {

  override suspend fun getActivePackets(): Result<List<Product>> {
    val productUuids = apiClientService.getAvailableProductUuids().getOrNull()

    val result = apiClientService.getList(ProductType.PACKET.asParameter)

    return if (result.isSuccess) runCatching {
      // A failed uuid fetch leaves productUuids null, so every packet is dropped and success
      // yields an empty list.
      result.getOrThrow().filter { productUuids?.contains(it.uuid) ?: false }
    } else result
  }

  override suspend fun getPurchases(): Result<List<PurchaseTile>> {
    val result = apiClientService.getPurchasesHistory()

    // Mapping errors become a failure through runCatching, and a failed fetch is rewrapped so the
    // result carries the tile list type.
    return if (result.isSuccess) runCatching {
      result.getOrThrow().purchases.map { purchase ->
        PurchaseTile.from(purchase)
      }
    } else Result.failure(result.exceptionOrNull()!!)
  }
}
