/*
 * Describes a programme cell in the EPG list by combining the EPG cell, replay, availability,
 * channel-logo and parental-control preview views, typed to ProgrammeTile where generic. It adds
 * two tap hooks of its own, for the channel logo and the play button.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list.channel

import co.dalmelor.ott.vectra.usecase.epg.base.list.EpgCellView
import co.dalmelor.ott.vectra.usecase.epg.base.list.ReplayableEpgCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView

interface ProgrammeEpgCellView :
    EpgCellView<ProgrammeTile>,
    ReplayableEpgCellView,
    AvailabilityDisplayingView,
    CellViewWithChannelLogo,
    ParentalControlBlockPreviewCellView<ProgrammeTile> {

    /**
     * The action takes no arguments, so the caller must capture the tile or channel it belongs to
     * when binding.
     */
    fun setOnChannelLogoTapAction(action: () -> Unit)

    fun setOnPlayButtonTapAction(action: () -> Unit)
}
