/*
 * Binds programme tiles to the rows of the EPG programme list. The adapter passes a ListAdapter of
 * ProgrammeTile to ProgrammeEpgCellView, along with the lifecycle, to its lifecycle-observing base
 * class. It inflates one row layout and gives each ViewHolder the shared image loader. Each
 * ViewHolder implements the cell view interface, so the list adapter drives the row through
 * setters, show and hide pairs, and tap-action registrations. Each of these calls maps onto one
 * child view of the row. The past, ongoing and future states only change opacity.
 */
package co.dalmelor.ott.android.vectra.view.epgList.programmesRecycler

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.setProgress
import co.dalmelor.ott.android.vectra.common.view.base.item.ItemVisibilityManager
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.android.synthetic.main.item_epg_list_programme.view.*
import unnamed.makeGone
import unnamed.makeVisible

class ProgrammesRecyclerAdapter(
        programmesAdapter: ListAdapter<ProgrammeTile, ProgrammeEpgCellView>,
        lifecycle: Lifecycle,
        private val remoteImageLoader: RemoteImageLoader
) : LifecycleObservingRecyclerAdapter<ProgrammeTile, ProgrammeEpgCellView, ProgrammesRecyclerAdapter.ViewHolder>(
        programmesAdapter,
        lifecycle
), ItemVisibilityManager {

    companion object {

        /**
         * Applied to the title by increaseTitleMaxLines.
         */
        private const val TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW = 2
    }

    /**
     * Every view type inflates this same layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int =
            R.layout.item_epg_list_programme

    override fun createViewHolder(view: View, viewType: Int): ViewHolder =
            ViewHolder(remoteImageLoader, view)

    class ViewHolder(
            private val remoteImageLoader: RemoteImageLoader,
            itemView: View
    ) : RecyclerView.ViewHolder(itemView), ProgrammeEpgCellView, AndroidXmlStringProvidable {

        override fun getContext(): Context = itemView.context

        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder does
        // not stack callbacks.
        override fun setOnChannelLogoTapAction(action: () -> Unit) {
            itemView.itemProgrammeIconIv.setOnClickListener { action() }
        }

        override fun setTitleText(title: String) {
            itemView.itemProgrammeTitleTv.text = title
        }

        override fun setSubtitleText(subtitle: String) {
            itemView.itemProgrammeDescriptionTv.text = subtitle
        }

        override fun setChannelLogoUrl(logoUrl: String?) {
            // The same channel placeholder drawable is passed in all three drawable slots.
            remoteImageLoader.loadDrawableInto(
                    logoUrl,
                    itemView.itemProgrammeIconIv,
                    R.drawable.ic_channel_placeholder,
                    R.drawable.ic_channel_placeholder,
                    R.drawable.ic_channel_placeholder
            )
        }

        // No-op: this row has no background image.
        override fun setBackgroundImageUrl(backgroundImageUrl: String?) {}

        override fun setProgress(progress: Double) {
            itemView.itemProgrammeProgressPb.setProgress(progressValue = progress)
        }

        // Past programmes are dimmed to half opacity. Ongoing and future programmes reset to 1, so
        // a recycled holder that was last bound as past does not stay dimmed.
        override fun setPast() {
            setAlpha(0.5f)
        }

        override fun setOngoing() {
            setAlpha()
        }

        override fun setFuture() {
            setAlpha()
        }

        // Only the progress bar, description, title and more button change opacity; the logo,
        // replay and lock icons stay as they are.
        private fun setAlpha(alpha: Float = 1f) {
            itemView.itemProgrammeProgressPb.alpha = alpha
            itemView.itemProgrammeDescriptionTv.alpha = alpha
            itemView.itemProgrammeTitleTv.alpha = alpha
            itemView.itemProgrammeMoreIv.alpha = alpha
        }

        override fun showProgress() {
            itemView.itemProgrammeProgressPb.makeVisible()
        }

        override fun hideProgress() {
            itemView.itemProgrammeProgressPb.makeGone()
        }

        // Acts on the same view as showReplayButton, so whichever show or hide call comes last
        // decides its visibility.
        override fun showReplay() {
            itemView.itemProgrammeReplayIv.makeVisible()
        }

        override fun hideReplay() {
            itemView.itemProgrammeReplayIv.makeGone()
        }

        // Covers the whole row; the logo, more and replay views have their own click listeners.
        override fun setOnTapAction(action: () -> Unit) {
            itemView.setOnClickListener { action() }
        }

        override fun setOnMoreOptionsTapAction(action: () -> Unit) {
            itemView.itemProgrammeMoreIv.setOnClickListener { action() }
        }

        override fun showMoreOptionsButton() {
            itemView.itemProgrammeMoreIv.makeVisible()
        }

        override fun hideMoreOptionsButton() {
            itemView.itemProgrammeMoreIv.makeGone()
        }

        // The tap listener goes on the replay icon, the same view that showReplay and
        // showReplayButton reveal.
        override fun setOnPlayButtonTapAction(action: () -> Unit) {
            itemView.itemProgrammeReplayIv.setOnClickListener { action() }
        }

        override fun showReplayButton() {
            itemView.itemProgrammeReplayIv.makeVisible()
        }

        override fun hideReplayButton() {
            itemView.itemProgrammeReplayIv.makeGone()
        }

        override fun hideSubtitle() {
            itemView.itemProgrammeDescriptionTv.makeGone()
        }

        override fun showSubtitle() {
            itemView.itemProgrammeDescriptionTv.makeVisible()
        }

        override fun increaseTitleMaxLines() {
            itemView.itemProgrammeTitleTv.maxLines = TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW
        }

        // The lock icon marks a programme that is not available.
        override fun showNotAvailableView() {
            itemView.itemProgrammeLockIv.makeVisible()
        }

        override fun hideNotAvailableView() {
            itemView.itemProgrammeLockIv.makeGone()
        }
    }
}
