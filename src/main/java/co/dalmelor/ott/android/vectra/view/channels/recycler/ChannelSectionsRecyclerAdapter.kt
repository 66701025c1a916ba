/*
 * Adapts the channel section list to a RecyclerView, inflating one section layout per row and
 * building a ChannelSectionViewHolder for each. Every holder gets the image loader, the lifecycle,
 * the shared view pool and a column count. The count is computed from the screen width when the
 * first holder is created, and later holders reuse it.
 */
package co.dalmelor.ott.android.vectra.view.channels.recycler

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.getDisplayMetrics
import co.dalmelor.ott.android.vectra.common.util.extension.pxToDp
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.ChannelSectionViewHolder
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionView
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelSectionViewModel

class ChannelSectionsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    channelSectionsListAdapter: ChannelSectionsListAdapter,
    private val lifecycle: Lifecycle,
    private val pool: RecyclerView.RecycledViewPool
) : LifecycleObservingRecyclerAdapter<ChannelSectionViewModel, ChannelSectionView, ChannelSectionViewHolder>(channelSectionsListAdapter, lifecycle) {

    /**
     * Null until the first view holder is created; from then on it holds the computed column count
     * and is never reset.
     */
    private var columnsNum: Int? = null

    override fun createViewHolder(view: View, viewType: Int): ChannelSectionViewHolder {
        return ChannelSectionViewHolder(
            remoteImageLoader = remoteImageLoader,
            columnNum = columnsNum ?: calculateNoOfColumns(view.context),
            lifecycle = lifecycle,
            itemView = view
        ).apply {
            // Every section holder gets the same pool, so views recycled in one section can be
            // reused in another.
            setViewPool(pool)
        }
    }

    // Screen width in dp divided by tile width in dp, rounded; the result is cached
    private fun calculateNoOfColumns(context: Context): Int {
        val displayMetrics = context.getDisplayMetrics()
        val dpWidth = context.pxToDp(displayMetrics.widthPixels)
        val columnWidth = context.pxToDp(context.resources.getDimension(R.dimen.channel_tile_width))
        // Adding 0.5 before toInt rounds to the nearest whole number: a 411 dp wide screen with
        // 120 dp tiles gives 3.43 + 0.5 = 3.93, which truncates to 3 columns.
        return (dpWidth / columnWidth + 0.5).toInt().also {
            columnsNum = it
        }
    }

    /**
     * Returns the same section layout for every viewType.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_channels_section
    }
}
