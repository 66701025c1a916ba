/*
 * Turns a list of selectable channel tiles into recycler rows whose cells can show a selection
 * radio mark and a lock mark. The generic ListAdapter and the lifecycle go to the
 * ChannelsRecyclerAdapter base, and this class adds only the row holder. Each holder is a
 * SelectableChannelCellView, so code driving the list sets tap handling and toggles marks through
 * that interface instead of touching views directly.
 */
package co.dalmelor.ott.android.vectra.view.favourites.recycler

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.view.channels.recycler.ChannelViewHolder
import co.dalmelor.ott.android.vectra.view.channels.recycler.ChannelsRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import unnamed.makeGone
import unnamed.makeVisible

class SelectableChannelsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    listAdapter: ListAdapter<SelectableChannelTile, SelectableChannelCellView>,
    lifecycle: Lifecycle
) :
    ChannelsRecyclerAdapter<SelectableChannelTile, SelectableChannelCellView, ChannelViewHolder>(
        listAdapter,
        lifecycle
    ) {

    /**
     * viewType is ignored, so every row gets the same holder kind, and the shared image loader
     * goes into each holder for the ChannelViewHolder base.
     */
    override fun createViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(
            remoteImageLoader,
            view
        )
    }

    class ViewHolder(
        remoteImageLoader: RemoteImageLoader,
        itemView: View
    ) : ChannelViewHolder(remoteImageLoader, itemView), SelectableChannelCellView {

        /**
         * Replaces any earlier click listener on the whole row, so a recycled holder reports taps
         * only for the item most recently passed here.
         */
        override fun setOnDeletableCellTapAction(action: OnTapAction<SelectableChannelTile>, item: SelectableChannelTile) {
            itemView.setOnClickListener { action.onTap(item) }
        }

        override fun showSelectedIcon() {
            showSelectingIcon(R.drawable.ic_radio_on)
        }

        override fun showUnselectedIcon() {
            showSelectingIcon(R.drawable.ic_radio_off)
        }

        /**
         * Both the radio-on and radio-off states go through here, so the image and the visibility
         * always change together, and a show call after hideSelectionIcon brings the mark back.
         */
        private fun showSelectingIcon(@DrawableRes drawableResId: Int) {
            itemView.findViewById<ImageView>(R.id.itemChannelTileSelectionMarkIv)
                .setImageResource(drawableResId)
            itemView.findViewById<ImageView>(R.id.itemChannelTileSelectionMarkIv).makeVisible()
        }

        override fun hideSelectionIcon() {
            itemView.findViewById<ImageView>(R.id.itemChannelTileSelectionMarkIv).makeGone()
        }

        /**
         * Only the lock image switches between visible and gone, and nothing else in the row
         * changes with it.
         */
        override fun showNotAvailableView() {
            itemView.findViewById<ImageView>(R.id.itemChannelTileLockIv).makeVisible()
        }

        override fun hideNotAvailableView() {
            itemView.findViewById<ImageView>(R.id.itemChannelTileLockIv).makeGone()
        }

        /**
         * Resolves the key through the item view's context, so the text follows that context's
         * resources.
         */
        fun getString(stringKey: StringKey): String {
            return itemView.context.mapToString(stringKey)
        }
    }
}
