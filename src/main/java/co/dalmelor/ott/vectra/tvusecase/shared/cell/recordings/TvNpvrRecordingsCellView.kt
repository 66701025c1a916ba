package co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.LabelVisibilityView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.MetadataCellView
import co.dalmelor.ott.vectra.usecase.shared.ProgressbarDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.BaseProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * nPVR recording cell: a programme cell with a recorded or planned label, long press and metadata.
 */
interface TvNpvrRecordingsCellView :
    BaseProgrammeCellView<NpvrRecordingTile>,
    ParentalControlBlockPreviewCellView<NpvrRecordingTile>,
    ProgressbarDisplayingView,
    AvailabilityDisplayingView,
    CellViewWithChannelLogo,
    LabelVisibilityView,
    LongPressableView,
    MetadataCellView {
    fun setLabelText(text: String)
}
