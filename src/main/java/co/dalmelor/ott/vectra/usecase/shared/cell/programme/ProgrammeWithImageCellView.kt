/*
 * Gathers into one type the view contracts that a programme cell with an image must honour: the
 * base programme cell and the parental-control preview, both bound to ProgrammeTile, plus progress
 * bar, availability, label visibility and channel logo.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.programme

import co.dalmelor.ott.vectra.tvusecase.shared.cell.LabelVisibilityView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.ProgressbarDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo

interface ProgrammeWithImageCellView :
    BaseProgrammeCellView<ProgrammeTile>,
    ParentalControlBlockPreviewCellView<ProgrammeTile>,
    ProgressbarDisplayingView,
    AvailabilityDisplayingView,
    LabelVisibilityView,
    CellViewWithChannelLogo
