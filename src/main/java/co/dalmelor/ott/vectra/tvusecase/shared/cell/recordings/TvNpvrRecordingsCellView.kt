package co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings

import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView

/**
 * nPVR recording cell: a TV programme cell whose label tells a recorded from a planned recording.
 */
interface TvNpvrRecordingsCellView : TvProgrammeWithImageCellView
