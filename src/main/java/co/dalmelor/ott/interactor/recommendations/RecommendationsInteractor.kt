/*
 * Contract for loading recommended VOD items for a product uuid and VOD type.
 */
package co.dalmelor.ott.interactor.recommendations

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType

interface RecommendationsInteractor {
  suspend fun downloadVodRecommendations(productUuid: String, type: VodType): Result<List<Vod>>
}
