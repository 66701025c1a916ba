/*
 * Defines the view contract for a TV VOD grid screen, joining the navigator, loading, grid
 * end-reached and background-showing roles of its parent interfaces.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvOnGridEndReachedListener
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileGridCellView
import co.dalmelor.ott.vectra.tvusecase.vodList.TvVodListNavigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface TvBaseVodListView :
    BaseCommonView<TvVodListNavigator>,
    LoadingView,
    TvOnGridEndReachedListener,
    BackgroundShowingView {

    /**
     * Takes an adapter typed to VodTile items shown as TvVodTileGridCellView cells.
     */
    fun setVodsListAdapter(adapter: ListAdapter<VodTile, TvVodTileGridCellView>)
}
