/*
 * Shows recommended VOD titles: an implementer supplies an interactor, an optional navigator and
 * an adapter, and the default methods connect them. downloadRecommendations fetches titles for a
 * uuid and type, maps each to a VodTile and replaces the adapter's items, while
 * createOnDetailsTapAction sends a tapped tile to a details screen.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractor
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface VodRecommendationsWidget {

    val recommendationsInteractor: RecommendationsInteractor

    val recommendationsNavigator: CanNavigateToVodDetails?

    val recommendationsAdapter: ListAdapter<VodTile, VodWithImageCellView>

    suspend fun downloadRecommendations(
        uuid: String,
        type: VodType,
    ): Result<Unit> {
        // A fetch failure passes through unchanged; on success, any exception thrown while
        // building tiles or updating the adapter is caught and returned as a failure Result.
        return recommendationsInteractor.downloadVodRecommendations(uuid, type)
            .fold(onSuccess = { vods ->
                runCatching { setRecommendedItemsAndNotifyAboutChange(vods) }
            }, onFailure = { t -> Result.failure(t) })
    }

    private fun setRecommendedItemsAndNotifyAboutChange(vods: List<Vod>) {
        recommendationsAdapter.setItemsAndNotifyAboutChange(vods.map { makeVodTile(it) })
    }

    private fun makeVodTile(vod: Vod) = VodTile.from(vod)

    fun createOnDetailsTapAction(): OnTapAction<VodTile> {
        return object : OnTapAction<VodTile> {
            override fun onTap(tile: VodTile) {
                // SERIES tiles open series details and every other type opens title details; with
                // no navigator the tap does nothing.
                when (tile.type) {
                    VodType.SERIES -> {
                        recommendationsNavigator?.moveToSeriesDetails(tile.uuid)
                    }
                    else -> {
                        recommendationsNavigator?.moveToVodDetails(tile.uuid)
                    }
                }
            }
        }
    }
}
