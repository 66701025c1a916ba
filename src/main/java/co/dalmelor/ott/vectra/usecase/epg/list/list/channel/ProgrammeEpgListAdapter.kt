/*
 * Binds programme tiles into EPG cells that, on top of the availability-handling base adapter's
 * binding, show a replay button, a tappable channel logo and preview visibility. Taps on the logo
 * and the replay button go to the injected actions along with the bound tile.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list.channel

import co.dalmelor.ott.vectra.usecase.epg.list.list.AvailabilityHandlingEpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnChannelLogoTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeReplayTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class ProgrammeEpgListAdapter(
        programmeListUpdater: ProgrammeListUpdater,
        onProgrammeTapAction: OnProgrammeTapAction,
        private val onChannelLogoTapAction: OnChannelLogoTapAction,
        onProgrammeMoreOptionsTapAction: OnProgrammeMoreOptionsTapAction,
        private val onReplayTapAction: OnProgrammeReplayTapAction
) : AvailabilityHandlingEpgListAdapter<ProgrammeTile, ProgrammeEpgCellView>(
        programmeListUpdater, onProgrammeTapAction, onProgrammeMoreOptionsTapAction
) {

    /**
     * The base binding runs first, then replay, logo and preview state are added; the preview call
     * always passes false as its second argument.
     */
    override fun bindView(view: ProgrammeEpgCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        setupReplayView(view, item)
        view.setOnChannelLogoTapAction { onChannelLogoTapAction.onTap(item) }
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.handlePreviewVisibility(item.isPreviewBlocked, false)
    }

    /**
     * The replay button and its tap action are set only when the tile can play catch-up; otherwise
     * the button is hidden, so a cell rebound from a catch-up tile to one without catch-up stops
     * showing it.
     */
    private fun setupReplayView(view: ProgrammeEpgCellView, item: ProgrammeTile) {
        view?.run {
            if (item.canPlayCatchup()) {
                showReplayButton()
                setOnPlayButtonTapAction { onReplayTapAction.onTap(item) }
            } else {
                hideReplayButton()
            }
        }
    }

}
