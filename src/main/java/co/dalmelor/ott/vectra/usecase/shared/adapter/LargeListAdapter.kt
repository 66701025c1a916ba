/*
 * Binds large programme tiles to cells of any LargeCellView subtype, either fully or, when change
 * payloads arrive, by updating only progress. The full bind sets texts, images, channel logo and
 * progress, then lets helper extensions set progress bar, availability and preview visibility from
 * the tile's flags.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.AdapterPayload
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.handleProgressbarVisibility

open class LargeListAdapter<ViewType : LargeCellView>(
    private val onProgrammeLargeTapAction: OnTapAction<ProgrammeLargeTile>
) : ListAdapterImpl<ProgrammeLargeTile, ViewType>() {

    override fun bindView(view: ViewType, item: ProgrammeLargeTile) {
        view.setTitleText(item.title)
        view.setSubtitleText(item.largeSubtitle)
        view.setOnTapAction { onProgrammeLargeTapAction.onTap(item) }
        view.setBackgroundImageUrl(item.getImageUrl(item.locationInTime))
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setProgress(item.progress)
        view.handleProgressbarVisibility(item)
        view.handleAvailability(isAvailable = item.isChannelAvailable)
        view.handlePreviewVisibility(
            isPreviewBlocked = item.isPreviewBlocked,
            isAdult = item.isAdult,
        )
    }

    override fun bindView(view: ViewType, item: ProgrammeLargeTile, payloads: Collection<AdapterPayload>) {
        // An empty payload collection calls for a full rebind.
        if (payloads.isEmpty()) {
            bindView(view, item)
        } else {
            // Only PROGRESS payloads have an effect, and they set just the progress value;
            // progress bar visibility and the other fields stay as last bound. Other payloads are
            // ignored.
            payloads.forEach { payload ->
                when (payload) {
                    AdapterPayload.PROGRESS -> view.setProgress(item.progress)
                    else -> {
                    }
                }
            }
        }
    }
}
