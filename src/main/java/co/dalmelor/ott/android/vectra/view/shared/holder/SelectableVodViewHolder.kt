/*
 * Adds a selection mark to a VOD row and reuses BaseVodViewHolder for the poster, the availability
 * marker and plain taps. The mark has three states: the radio-on drawable, the radio-off drawable,
 * or gone. It also serves AndroidXmlStringProvidable by returning itemView's context.
 */
package co.dalmelor.ott.android.vectra.view.shared.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import unnamed.makeGone
import unnamed.makeVisible

class SelectableVodViewHolder(
    remoteImageLoader: RemoteImageLoader,
    itemView: View
) : BaseVodViewHolder(remoteImageLoader, itemView), SelectableVodCellView,
    AndroidXmlStringProvidable {

    /**
     * Sets the drawable before making the mark visible, so a mark hidden earlier reappears showing
     * the right state.
     */
    override fun showSelectedIcon() {
        itemView.findViewById<ImageView>(R.id.itemSelectableVodSelectionMarkIv).setImageDrawable(itemView.context.getDrawable(
            R.drawable.ic_radio_on)
        )
        itemView.findViewById<ImageView>(R.id.itemSelectableVodSelectionMarkIv).makeVisible()
    }

    override fun showUnselectedIcon() {
        itemView.findViewById<ImageView>(R.id.itemSelectableVodSelectionMarkIv).setImageDrawable(itemView.context.getDrawable(
            R.drawable.ic_radio_off)
        )
        itemView.findViewById<ImageView>(R.id.itemSelectableVodSelectionMarkIv).makeVisible()
    }

    /**
     * Gone removes the mark from layout as well as hiding it; either show method brings it back.
     */
    override fun hideSelectionIcon() {
        itemView.findViewById<ImageView>(R.id.itemSelectableVodSelectionMarkIv).makeGone()
    }

    /**
     * Sets the same row-wide click listener as setOnTapAction, so whichever of the two is called
     * last decides what a tap does.
     */
    override fun setOnDeletableCellTapAction(action: OnTapAction<SelectableVodTile>, item: SelectableVodTile) {
        itemView.setOnClickListener { action.onTap(item) }
    }

    override fun scaleContext(): Context = itemView.context

    override fun getContext(): Context = itemView.context

    /**
     * Points the base class at the selectable layout's poster view; looked up again on each
     * access.
     */
    override val vodImageView: ImageView
        get() = itemView.findViewById(R.id.itemSelectableVodIv)
}
