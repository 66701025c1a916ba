/*
 * Suspending contract for fetching active packet products and purchase history tiles, each
 * returned as a Result.
 */
package co.dalmelor.ott.interactor.purchase

import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile

interface PurchaseInteractor {
  suspend fun getActivePackets(): Result<List<Product>>
  suspend fun getPurchases(): Result<List<PurchaseTile>>
}
