/*
 * Drives a large programme tile through the LargeCellView calls. It covers title and subtitle
 * text, a remote channel logo and background image, a progress bar, a lock image for unavailable
 * content, and a tap action on the whole tile. Each show and hide pair switches between visible
 * and gone, so hidden parts take no layout space. Background URLs pass through the
 * ImageCacheResolver extensions before loading, which is why the class also implements that
 * interface.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.setProgress
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.util.cache.url.ImageCacheResolver
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import unnamed.makeGone
import unnamed.makeVisible

class LargeViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : BaseViewHolder(itemView), LargeCellView, ImageCacheResolver {

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemLargeProgramTitleTv).text = title
    }

    override fun setSubtitleText(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemLargeProgramDetailsTv).text = subtitle
    }

    override fun setChannelLogoUrl(logoUrl: String?) {
        remoteImageLoader.loadDrawableInto(
            url = logoUrl,
            imageView = itemView.findViewById<ImageView>(R.id.itemLargeChannelLogoIv),
            placeholderResId = R.drawable.ic_channel_placeholder,
            errorResId = R.drawable.ic_channel_placeholder,
            fallbackResId = R.drawable.ic_channel_placeholder
        )
    }

    /**
     * The loader gets the URL with a timeout parameter appended where required, while the cache
     * flag is computed from the URL as passed in. A null backgroundImageUrl skips the append
     * through the safe call and is handed on as null.
     */
    override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        val url = backgroundImageUrl?.appendTimeoutParamIfRequired()
        remoteImageLoader.loadDrawableInto(
            url = url,
            imageView = itemView.findViewById<ImageView>(R.id.itemLargeProgramBackgroundIv),
            placeholderResId = R.drawable.background_with_icon_placeholder,
            errorResId = R.drawable.background_with_icon_placeholder,
            fallbackResId = R.drawable.background_with_icon_placeholder,
            isCached = backgroundImageUrl.isCached()
        )
    }

    /**
     * Only sets the value; whether the bar is seen is controlled separately by showProgressbar and
     * hideProgressbar.
     */
    override fun setProgress(progress: Double) {
        itemView.findViewById<ProgressBar>(R.id.itemLargeProgressPb).setProgress(progress)
    }

    override fun setOnTapAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    override fun showProgressbar() {
        itemView.findViewById<ProgressBar>(R.id.itemLargeProgressPb).makeVisible()
    }

    override fun hideProgressbar() {
        itemView.findViewById<ProgressBar>(R.id.itemLargeProgressPb).makeGone()
    }

    /**
     * Nothing else in this class clears the lock image, so on rebinding an available item the
     * caller must call hideNotAvailableView, or a recycled tile keeps the lock.
     */
    override fun showNotAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemLargeLockIv).makeVisible()
    }

    override fun hideNotAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemLargeLockIv).makeGone()
    }

    override fun hideSubtitle() {
        itemView.findViewById<TextView>(R.id.itemLargeProgramDetailsTv).makeGone()
    }

    override fun showSubtitle() {
        itemView.findViewById<TextView>(R.id.itemLargeProgramDetailsTv).makeVisible()
    }

    /**
     * Sets the title limit to two lines. No method here restores the earlier limit, so a recycled
     * holder keeps two lines.
     */
    override fun increaseTitleMaxLines() {
        itemView.findViewById<TextView>(R.id.itemLargeProgramTitleTv).maxLines = TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW
    }

    companion object {
        private const val TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW = 2
    }

}
