/*
 * Binds one channel-genre cell: a title, a remote logo, a selected or unselected colour, and a tap
 * that passes the bound tile back. Selection recolours the icon tint and the title's hint colour
 * together through setState. The favourites icon goes into the same ImageView that the logo loads
 * into.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.android.vectra.util.extension.setHintTextColorResId
import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenreCellView
import co.dalmelor.ott.vectra.usecase.channelGenres.list.OnChannelGenreTapAction
import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile

class ChannelCategoryViewHolder(
        private val remoteImageLoader: RemoteImageLoader,
        itemView: View
                               ): BaseViewHolder(itemView), ChannelGenreCellView {

    override fun setTitleText(title: String) {
        // The title is written as the hint, not the text. For that reason setState colours the
        // hint text, not the normal text colour.
        itemView.findViewById<TextView>(R.id.itemChannelCategoryTitleTv).hint = title
    }

    override fun setLogoUrl(logoUrl: String?) {
        // A null URL or a failed load falls back to the same channel placeholder used while
        // loading.
        remoteImageLoader.loadDrawableInto(
                url = logoUrl,
                imageView = itemView.findViewById(R.id.itemChannelCategoryIconIv),
                placeholderResId = R.drawable.ic_channel_placeholder,
                errorResId = R.drawable.ic_channel_placeholder,
                fallbackResId = R.drawable.ic_channel_placeholder
                                          )
    }

    /**
     * Selected cells use hyperlinkColor and unselected ones use headerText; both go through
     * setState.
     */
    override fun setSelectedState() {
        setState(R.color.hyperlinkColor)
    }

    override fun setUnselectedState() {
        setState(R.color.headerText)
    }

    private fun setState(@ColorRes colorResId: Int) {
        // The tint applies to whatever drawable the icon currently holds, whether a loaded logo,
        // the placeholder or the favourites icon.
        itemView.findViewById<ImageView>(R.id.itemChannelCategoryIconIv)
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, colorResId)
                     )
        itemView.findViewById<TextView>(R.id.itemChannelCategoryTitleTv)
                .setHintTextColorResId(colorResId)
    }

    override fun setOnTapAction(action: OnChannelGenreTapAction, item: ChannelGenreTile) {
        // The item is captured when the cell is bound, so a tap reports the tile from the latest
        // binding.
        itemView.setOnClickListener { action.onTap(item) }
    }

    override fun showFavouritesGenreIcon() {
        // This writes directly into the ImageView that setLogoUrl targets, so whichever of the two
        // finishes last decides the icon.
        itemView.findViewById<ImageView>(R.id.itemChannelCategoryIconIv)
                .setImageResource(R.drawable.ic_favourites)
    }
}
