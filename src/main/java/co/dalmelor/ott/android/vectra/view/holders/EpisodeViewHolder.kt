/*
 * Renders one episode cell of a season list through EpisodeCellView: title, subtitle, a remotely
 * loaded image, a dim overlay and a tap action. Views are looked up on every call, and the holder
 * keeps no state of its own.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeCellView

import unnamed.makeGone
import unnamed.makeVisible

class EpisodeViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : RecyclerView.ViewHolder(itemView), EpisodeCellView {

    override fun setTitle(text: String) {
        itemView.findViewById<TextView>(R.id.itemEpisodeTitleTv).text = text
    }

    override fun setSubtitle(text: String) {
        itemView.findViewById<TextView>(R.id.itemEpisodeRentDescriptionTv).text = text
    }

    override fun setImage(imageUrl: String?) {
        val episodeImage = itemView.findViewById<ImageView>(R.id.itemEpisodeIv)
        // The same vertical placeholder fills all three drawable slots, so every fallback state
        // the loader uses shows one image. A null URL is passed on unchanged.
        remoteImageLoader.loadDrawableInto(
            imageUrl,
            episodeImage,
            R.drawable.ic_vod_vertical_placeholder,
            R.drawable.ic_vod_vertical_placeholder,
            R.drawable.ic_vod_vertical_placeholder
        )
    }

    /**
     * The overlay keeps its last visibility when the row is recycled, so either this or
     * hideDimmedView must run on every bind.
     */
    override fun showDimmedView() {
        val episodeDimImage = itemView.findViewById<ImageView>(R.id.itemEpisodeDimIv)
        episodeDimImage.makeVisible()
    }

    override fun hideDimmedView() {
        val episodeDimImage = itemView.findViewById<ImageView>(R.id.itemEpisodeDimIv)
        episodeDimImage.makeGone()
    }

    /**
     * Each call replaces the previous click listener, so only the latest action fires.
     */
    override fun setTapAction(action: () -> Unit) {
        itemView.setOnClickListener {
            action()
        }
    }
}
