/*
 * Supplies the layout and holder factory for VOD carousel rows on top of BaseRecyclerAdapter,
 * which receives the section ListAdapter; no Lifecycle is passed, as with BannerRecyclerAdapter.
 */
package co.dalmelor.ott.android.vectra.view.adapters

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.BaseRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.VodCarouselViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile

/**
 * Adapter for the tiles of a VOD carousel section. One image loader is shared by every
 * VodCarouselViewHolder.
 */
class VodCarouselRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    sectionAdapter: ListAdapter<VodCarouselTile, VodCarouselCellView>
) : BaseRecyclerAdapter<VodCarouselTile, VodCarouselCellView, VodCarouselViewHolder>(sectionAdapter) {

    /**
     * Independent of viewType, so every carousel tile inflates item_vod_carousel.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_vod_carousel

    /**
     * Wraps the inflated view and the shared loader in a new holder.
     */
    override fun createViewHolder(view: View, viewType: Int): VodCarouselViewHolder {
        return VodCarouselViewHolder(remoteImageLoader, view)
    }

}
