/*
 * Fills one row of a recorded-programme list with a title, a subtitle, an optional channel logo, a
 * background image and a radio-style selection icon. Each setter looks its view up in itemView on
 * every call. Both image setters go through the injected RemoteImageLoader and pass the same
 * drawable for all three placeholder slots. Clicks are wired by either setOnTapAction or
 * setOnDeletableCellTapAction; both set the listener on itemView, so whichever is called last
 * wins.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.util.cache.url.ImageCacheResolver
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrRecordingCellView

import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible

class NpvrRecordingsViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View
) : RecyclerView.ViewHolder(itemView), NpvrRecordingCellView,
    DIProvided, ImageCacheResolver, AndroidXmlStringProvidable {

    /**
     * Supplies the context that the implemented interfaces ask for, taken from the row's view.
     */
    override fun getContext(): Context = itemView.context

    fun setOnTapAction(action: () -> Unit) {
        itemView.setOnClickListener { action() }
    }

    /**
     * Does nothing here, so the title keeps the max lines from its layout.
     */
    override fun increaseTitleMaxLines() = Unit

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemSelectableProgrammeWithImageProgramTitleTv).text =
            title
    }

    override fun setSubtitleText(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemSelectableProgrammeWithImageDetailsTv).text =
            subtitle
    }

    override fun setChannelLogoUrl(logoUrl: String?) {
        // A null, empty or whitespace-only URL hides the logo with makeGone. Otherwise the image
        // is loaded and the view is made visible again, which restores a recycled row whose logo
        // an earlier bind had hidden.
        if (logoUrl.isNullOrBlank()) {
            itemView.findViewById<ImageView>(R.id.itemSelectableProgrammeWithImageChannelLogoIv)
                .makeGone()
        } else {
            itemView.findViewById<ImageView>(R.id.itemSelectableProgrammeWithImageChannelLogoIv)
                .apply {
                    remoteImageLoader.loadDrawableInto(
                        logoUrl,
                        this,
                        R.drawable.ic_channel_placeholder,
                        R.drawable.ic_channel_placeholder,
                        R.drawable.ic_channel_placeholder
                    )
                    makeVisible()
                }
        }
    }

    /**
     * Sets the same itemView listener as setOnTapAction, but sends the bound tile to the
     * OnTapAction.
     */
    override fun setOnDeletableCellTapAction(action: OnTapAction<NpvrRecordingTile>, item: NpvrRecordingTile) {
        itemView.setOnClickListener { action.onTap(item) }
    }

    /**
     * Progress is ignored by this row.
     */
    fun setProgress(progress: Double) = Unit

    override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        // Unlike the logo, a null background URL is still passed to the loader, and this view is
        // never hidden.
        itemView.findViewById<ImageView>(R.id.itemSelectableProgrammeWithImageBackgroundIv).apply {
            remoteImageLoader.loadDrawableInto(
                backgroundImageUrl,
                this,
                R.drawable.background_placeholder,
                R.drawable.background_placeholder,
                R.drawable.background_placeholder
            )
        }
    }

    override fun showSelectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_on)
    }

    override fun showUnselectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_off)
    }

    /**
     * Shared by both selection states. It swaps the drawable and makes the icon visible, which
     * undoes an earlier hideSelectionIcon.
     */
    private fun showSelectingIcon(drawableResId: Int) {
        itemView.findViewById<ImageView>(R.id.itemSelectableSelectableProgrammeWithImage)
            .apply {
                setImageResource(drawableResId)
                makeVisible()
            }
    }

    override fun hideSelectionIcon() {
        itemView.findViewById<ImageView>(R.id.itemSelectableSelectableProgrammeWithImage)
            .makeGone()
    }

    override fun hideSubtitle() {
        itemView.findViewById<TextView>(R.id.itemSelectableProgrammeWithImageDetailsTv)
            .makeInvisible()
    }

    override fun showSubtitle() {
        itemView.findViewById<TextView>(R.id.itemSelectableProgrammeWithImageDetailsTv)
            .makeVisible()
    }
}
