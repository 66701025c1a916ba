/*
 * Binds programme tiles to programme cell views and supports partial rebinds. A full bind fills
 * the text, channel logo, tap routing, time-dependent background image, progress and visibility
 * states. A payload bind carrying PROGRESS updates only the progress value.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.base

import co.dalmelor.ott.vectra.list.adapter.AdapterPayload
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.handleLabelVisibility
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.handleProgressbarVisibility
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView

abstract class BaseProgrammeListAdapter<ViewType : ProgrammeWithImageCellView>(
    private val onProgrammeTapAction: OnTapAction<ProgrammeTile>
) : ListAdapterImpl<ProgrammeTile, ViewType>() {

    override fun bindView(view: ViewType, item: ProgrammeTile) {
        view.setTitleText(item.title)
        view.setSubtitleText(item.subtitle)
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setOnTapAction { onProgrammeTapAction.onTap(item) }
        // The background image is chosen by the tile's locationInTime, so the same tile can show a
        // different image depending on that value.
        view.setBackgroundImageUrl(item.getImageUrl(item.locationInTime))
        view.setProgress(item.progress)
        view.handleProgressbarVisibility(item)
        view.handleAvailability(item.isChannelAvailable)
        view.handleLabelVisibility(item.isWatchedNow)
    }

    override fun bindView(
        view: ViewType,
        item: ProgrammeTile,
        payloads: Collection<AdapterPayload>
    ) {
        // An empty payload collection means a full rebind, so every field is bound again. With
        // payloads, only PROGRESS updates the view, and any other payload leaves the cell
        // unchanged.
        if (payloads.isEmpty()) {
            bindView(view, item)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    AdapterPayload.PROGRESS -> {
                        view.setProgress(item.progress)
                    }
                    else -> {}
                }
            }
        }
    }
}
