/*
 * Describes the large programme cell for ProgrammeLargeTile. It declares no members of its own and
 * only combines the base programme cell, parental-control preview, progress bar, availability and
 * channel-logo views, so an implementer must supply every member of each.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.large

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.ProgressbarDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.BaseProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView

interface LargeCellView :
    BaseProgrammeCellView<ProgrammeLargeTile>,
    ParentalControlBlockPreviewCellView<ProgrammeLargeTile>,
    ProgressbarDisplayingView,
    AvailabilityDisplayingView,
    CellViewWithChannelLogo
