/*
 * Loads recommendations for a product, translates each one, then keeps only VOD and series items
 * and applies availability using the product uuids from AvailableProductService. Any exception
 * raised inside runCatching, including a rethrown fetch failure, ends up as the returned failure.
 */
package co.dalmelor.ott.interactor.recommendations

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.availability.CanBeAvailable
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated

class RecommendationsInteractorImpl(
  private val apiClientService: ApiClientService,
  private val availableProductService: AvailableProductService
) : RecommendationsInteractor {
  override suspend fun downloadVodRecommendations(productUuid: String, type: VodType): Result<List<Vod>> {
    val result = apiClientService.getRecommendations(productUuid, type.asParameter)
    return runCatching {
      val resultData = result.getOrThrow().map { it.afterTranslated() }
      // If the availability lookup fails, an empty set is used instead of failing the whole call.
      val availableProductUuids = getAvailableProductUuidsOrDefault()
      resultData.toFilteredVodsWithAvailability(availableProductUuids)
    }
  }

  private suspend fun getAvailableProductUuidsOrDefault(default: Set<String> = emptySet()): Set<String> {
    return availableProductService.getAvailableProductUuids().getOrElse { default }
  }

  private fun List<Product>.toFilteredVodsWithAvailability(availableProductUuids: Set<String>): List<Vod> {
    // Products of other kinds are dropped, and a failed cast throws inside the caller's
    // runCatching, so it becomes a failure.
    return filter { it.isVod() || it.isSeries() }.map { product ->
      (product.toVod() as CanBeAvailable).applyAvailability(availableProductUuids) as Vod
    }
  }
}
