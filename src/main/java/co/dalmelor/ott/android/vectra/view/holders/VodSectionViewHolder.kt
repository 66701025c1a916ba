/*
 * Binds one VOD section row in a nested list: a title, an optional "all" button with its tap
 * action, and a horizontal RecyclerView of VOD tiles. setAdapter picks the Android adapter from
 * the concrete ListAdapter type and applies promoted styling through PromotedSectionViewHelper
 * only for recommended sections. The helper and AndroidXmlStringProvidable reach the item view and
 * its context through view and getContext.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.android.vectra.util.sections.PromotedSectionViewHelper
import co.dalmelor.ott.android.vectra.view.shared.adapter.SelectableVodRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.shared.adapter.VodRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.VodsSectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import unnamed.makeGone
import unnamed.makeVisible

class VodSectionViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle,
    private val remoteImageLoader: RemoteImageLoader
) : NestedViewHolder(itemView),
    VodsSectionView,
    PromotedSectionViewHelper,
    AndroidXmlStringProvidable {

    /**
     * Gives PromotedSectionViewHelper this row's item view, whose background and padding it
     * changes.
     */
    override val view: View
        get() = itemView

    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
       // The safe call skips setting the pool when the layout has no products list.
       itemView.findViewById<RecyclerView>(R.id.itemVodSectionProductsRv)?.setRecycledViewPool(pool)
    }

    override fun setTitle(title: String?) {
        itemView.findViewById<TextView>(R.id.itemVodSectionSectionTitleTv)?.text = title
    }

    override fun setAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>) {
        // The defaults are applied first because a recycled holder may still carry the promoted
        // background and padding from an earlier recommended section.
        setDefaultBackground()
        setDefaultBottomPadding()

        // Branches are tested from the top and the first match wins. An adapter of none of these
        // types sets no new adapter, so the previous one stays attached. Star-projected, since a
        // selectable section's adapter is not a ListAdapter<VodTile, VodWithImageCellView>.
        when (val adapter: ListAdapter<*, *> = adapter) {
            is RecommendedVodListAdapter -> {
                // Recommended sections use the plain VodRecyclerAdapter. Only the background and
                // bottom padding set next mark them as promoted.
                setVodSectionAdapter(VodRecyclerAdapter(adapter, lifecycle, remoteImageLoader))
                setPromotedBackground()
                setPromotedBottomPadding()
            }
            is SelectableVodListAdapter -> setVodSectionAdapter(
                SelectableVodRecyclerAdapter(
                    adapter,
                    lifecycle,
                    remoteImageLoader
                )
            )
            is VodListAdapter -> setVodSectionAdapter(
                VodRecyclerAdapter(
                    adapter,
                    lifecycle,
                    remoteImageLoader
                )
            )
        }

        // This is set after the adapter on every call. It tells RecyclerView that adapter changes
        // do not alter the list's own size, so RecyclerView can skip a full relayout.
        itemView.findViewById<RecyclerView>(R.id.itemVodSectionProductsRv)?.setHasFixedSize(true)
    }

    private fun setVodSectionAdapter(adapter: RecyclerView.Adapter<*>) {
        itemView.findViewById<RecyclerView>(R.id.itemVodSectionProductsRv).adapter = adapter
    }

    override fun getContext(): Context = itemView.context

    override fun setOnAllTapAction(action: (VodSectionTile) -> Unit, item: VodSectionTile) {
        itemView.findViewById<TextView>(R.id.itemVodSectionAllTv).let {
            // The tile is captured when the action is set, so each bind must set the action again
            // for the listener to report its own section.
            it.setOnClickListener { action(item) }
        }
    }

    override fun showAllButton(title: String?) {
        itemView.findViewById<TextView>(R.id.itemVodSectionAllTv).run {
            // hideAllButton calls makeGone on this same view, so a recycled row's button state
            // depends on which of the two was called last.
            text = title
            makeVisible()
        }
    }

    override fun hideAllButton() = itemView.findViewById<TextView>(R.id.itemVodSectionAllTv).makeGone()
}
