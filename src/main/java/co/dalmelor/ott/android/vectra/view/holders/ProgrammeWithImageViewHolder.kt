/*
 * Fills a programme tile with a background image, channel logo, title, subtitle, progress bar and
 * lock icon, each through a separate ProgrammeWithImageCellView call from a presenter. The holder
 * also acts as an ImageCacheResolver, using that interface's URL helpers on the background image
 * before loading it. As AndroidXmlStringProvidable it supplies the row's context. Views are found
 * by id at each call, and the label methods do nothing.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.setProgress
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.util.cache.url.ImageCacheResolver
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView

import unnamed.makeGone
import unnamed.makeVisible

class ProgrammeWithImageViewHolder(private val remoteImageLoader: RemoteImageLoader, itemView: View) : RecyclerView.ViewHolder(itemView), ProgrammeWithImageCellView, ImageCacheResolver, AndroidXmlStringProvidable {

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemProgrammeWithImageProgramTitleTv).text = title
    }

    override fun setSubtitleText(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemProgrammeWithImageDetailsTv).text = subtitle
    }

    override fun setProgress(progress: Double) {
        // The progress arrives as a Double and is handed to the setProgress extension on
        // ProgressBar.
        itemView.findViewById<ProgressBar>(R.id.itemProgrammeWithImageProgressPb).setProgress(progress)
    }

    override fun setOnTapAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    override fun setChannelLogoUrl(logoUrl: String?) {
        // Null, empty and whitespace-only URLs all hide the logo. For example, " " counts as blank
        // and makes it GONE.
        if (logoUrl.isNullOrBlank()) {
            itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageChannelLogoIv).makeGone()
        } else {
            // The same channel placeholder fills all three drawable slots.
            remoteImageLoader.loadDrawableInto(
                    logoUrl,
                    itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageChannelLogoIv),
                    R.drawable.ic_channel_placeholder,
                    R.drawable.ic_channel_placeholder,
                    R.drawable.ic_channel_placeholder
            )
            // The logo is shown again after loading starts, because a recycled row may have had it
            // hidden by a blank URL.
            itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageChannelLogoIv).makeVisible()
        }
    }

    override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        // A null URL stays null and still reaches the loader, so the tile falls back to the
        // placeholder instead of keeping the previous item's image.
        val url = backgroundImageUrl?.appendTimeoutParamIfRequired()
        // The load uses the URL with the extra parameter added, but the cache check runs on the
        // unmodified backgroundImageUrl.
        remoteImageLoader.loadDrawableInto(
                url,
                itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageBackgroundIv),
                R.drawable.background_with_icon_placeholder,
                R.drawable.background_with_icon_placeholder,
                R.drawable.background_with_icon_placeholder,
                backgroundImageUrl.isCached()
        )
    }

    override fun showNotAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageLockIv).makeVisible()
    }

    override fun hideNotAvailableView() {
        itemView.findViewById<ImageView>(R.id.itemProgrammeWithImageLockIv).makeGone()
    }

    override fun showProgressbar() {
        itemView.findViewById<ProgressBar>(R.id.itemProgrammeWithImageProgressPb).makeVisible()
    }

    override fun hideProgressbar() {
        itemView.findViewById<ProgressBar>(R.id.itemProgrammeWithImageProgressPb).makeGone()
    }

    override fun hideLabel() {
    }

    fun setLabelText(text: String) {
    }

    override fun showLabel() {
    }

    override fun hideSubtitle() {
        itemView.findViewById<TextView>(R.id.itemProgrammeWithImageDetailsTv).makeGone()
    }

    override fun showSubtitle() {
        itemView.findViewById<TextView>(R.id.itemProgrammeWithImageDetailsTv).makeVisible()
    }

    override fun increaseTitleMaxLines() {
        // Sets a fixed cap of two title lines, the value of TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW.
        itemView.findViewById<TextView>(R.id.itemProgrammeWithImageProgramTitleTv).maxLines = TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW
    }

    /**
     * Satisfies AndroidXmlStringProvidable and ImageCacheResolver with the row's own context.
     */
    override fun getContext(): Context = itemView.context

    companion object {
        private const val TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW = 2
    }
}
