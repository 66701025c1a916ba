/*
 * Binds each programme row of a single channel's EPG list to the item_epg_for_channel_programme
 * layout. The adapter passes the list adapter and lifecycle to its base class and supplies the
 * layout id and the ViewHolder factory. The ViewHolder implements EpgForChannelCellView, so the
 * code driving a cell reaches the row only through show/hide, text, progress, tap-action and
 * time-state calls, each touching one or a few views.
 */
package co.dalmelor.ott.android.vectra.view.epgForChannel.epgForChannelRecycler

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.setProgress
import co.dalmelor.ott.android.vectra.common.view.base.item.ItemVisibilityManager
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.AndroidXmlStringProvidable
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelCellView
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelProgrammeTile

import kotlinx.android.synthetic.main.item_epg_for_channel_programme.view.*

import unnamed.makeGone
import unnamed.makeVisible

class EpgForChannelRecyclerAdapter(
    programmesAdapter: ListAdapter<EpgForChannelProgrammeTile, EpgForChannelCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<EpgForChannelProgrammeTile, EpgForChannelCellView, EpgForChannelRecyclerAdapter.ViewHolder>(programmesAdapter, lifecycle),
    ItemVisibilityManager {

    companion object {
        /**
         * increaseTitleMaxLines assigns this fixed limit outright rather than adding to the
         * current value, so calling it again on a recycled row still leaves the title at 2 lines.
         */
        private const val TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW = 2
    }

    /**
     * Holds one row's views, reached through the synthetic itemView properties. Holders are
     * recycled, so any visibility, alpha or max-lines value set here carries over to the next
     * bound programme until something changes it again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        EpgForChannelCellView,
        AndroidXmlStringProvidable {

        /**
         * setOnClickListener replaces any earlier listener, so rebinding a recycled holder swaps
         * the action instead of stacking it. The play, record and more-options setters behave the
         * same way.
         */
        override fun setOnTapAction(action: () -> Unit) {
            itemView.setOnClickListener { action.invoke() }
        }

        override fun setOnPlayButtonTapAction(action: () -> Unit) {
            itemView.itemEpgForChannelProgrammeReplayIv.setOnClickListener { action.invoke() }
        }

        override fun setOnRecordButtonTapAction(action: () -> Unit) {
            itemView.itemEpgForChannelProgrammeRecordIv.setOnClickListener { action.invoke() }
        }

        override fun showProgress() {
            itemView.itemEpgForChannelProgrammeProgressPb.makeVisible()
        }

        override fun hideProgress() {
            itemView.itemEpgForChannelProgrammeProgressPb.makeGone()
        }

        /**
         * showReplay/hideReplay and showReplayButton/hideReplayButton both toggle the same replay
         * icon, so whichever pair is called last decides whether it is visible.
         */
        override fun showReplay() {
            itemView.itemEpgForChannelProgrammeReplayIv.makeVisible()
        }

        override fun hideReplay() {
            itemView.itemEpgForChannelProgrammeReplayIv.makeGone()
        }

        override fun setOnMoreOptionsTapAction(action: () -> Unit) {
            itemView.itemEpgForChannelProgrammeMoreIv.setOnClickListener {
                action.invoke()
            }
        }

        override fun showRecordButton() {
            itemView.itemEpgForChannelProgrammeRecordIv.makeVisible()
        }

        override fun hideRecordButton() {
            itemView.itemEpgForChannelProgrammeRecordIv.makeGone()
        }

        override fun showReplayButton() {
            itemView.itemEpgForChannelProgrammeReplayIv.makeVisible()
        }

        override fun hideReplayButton() {
            itemView.itemEpgForChannelProgrammeReplayIv.makeGone()
        }

        override fun hideSubtitle() {
            itemView.itemEpgForChannelProgrammeDescriptionTv.makeGone()
        }

        override fun showSubtitle() {
            itemView.itemEpgForChannelProgrammeDescriptionTv.makeVisible()
        }

        override fun increaseTitleMaxLines() {
            itemView.itemEpgForChannelProgrammeTitleTv.maxLines = TITLE_MAX_LINES_WITH_BLOCKED_PREVIEW
        }

        override fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        }

        override fun setHourText(hourText: String) {
            itemView.itemEpgForChannelProgrammeTimeStartTv.text = hourText
        }

        /**
         * Supplies the row's context as the getContext override that the implemented interfaces
         * require.
         */
        override fun getContext(): Context {
            return itemView.context
        }

        override fun showMoreOptionsButton() {
            itemView.itemEpgForChannelProgrammeMoreIv.makeVisible()
        }

        override fun hideMoreOptionsButton() {
            itemView.itemEpgForChannelProgrammeMoreIv.makeGone()
        }

        override fun setTitleText(title: String) {
            itemView.itemEpgForChannelProgrammeTitleTv.text = title
        }

        override fun setSubtitleText(subtitle: String) {
            itemView.itemEpgForChannelProgrammeDescriptionTv.text = subtitle
        }

        override fun setProgress(progress: Double) {
            itemView.itemEpgForChannelProgrammeProgressPb.setProgress(progress)
        }

        /**
         * Past programmes are dimmed to half opacity. Ongoing and future ones both reset to full
         * opacity, which also undoes a dim left over from a recycled past row.
         */
        override fun setPast() {
            setAlpha(0.5f)
        }

        override fun setOngoing() {
            setAlpha()
        }

        override fun setFuture() {
            setAlpha()
        }

        /**
         * Applies one alpha to the progress bar, description, title, more-options, replay and
         * start-time views. The record icon is not in this list and keeps whatever alpha it
         * already has.
         */
        private fun setAlpha(alpha: Float = 1f) {
            itemView.itemEpgForChannelProgrammeProgressPb.alpha = alpha
            itemView.itemEpgForChannelProgrammeDescriptionTv.alpha = alpha
            itemView.itemEpgForChannelProgrammeTitleTv.alpha = alpha
            itemView.itemEpgForChannelProgrammeMoreIv.alpha = alpha
            itemView.itemEpgForChannelProgrammeReplayIv.alpha = alpha
            itemView.itemEpgForChannelProgrammeTimeStartTv.alpha = alpha
        }
    }

    /**
     * Both overrides ignore viewType, so every row uses the same holder class and the same layout.
     */
    override fun createViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(
            view
        )
    }

    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_epg_for_channel_programme
    }
}
