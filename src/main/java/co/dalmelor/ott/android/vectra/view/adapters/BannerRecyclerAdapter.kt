/*
 * Binds banner tiles from a shared ListAdapter into RecyclerView rows, using one layout for every
 * item and giving each BannerViewHolder the same image loader.
 */
package co.dalmelor.ott.android.vectra.view.adapters

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.BaseRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.BannerViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile

class BannerRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    sectionAdapter: ListAdapter<BannerTile, BannerCellView>
) : BaseRecyclerAdapter<BannerTile, BannerCellView, BannerViewHolder>(sectionAdapter) {

    /**
     * viewType is ignored, so every banner row inflates item_banner_tile.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_banner_tile

    /**
     * Each new holder gets the injected loader, so all image requests go through one
     * RemoteImageLoader instance.
     */
    override fun createViewHolder(view: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(remoteImageLoader, view)
    }

}
