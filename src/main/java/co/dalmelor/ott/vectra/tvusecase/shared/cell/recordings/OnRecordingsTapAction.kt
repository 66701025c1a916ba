/*
 * Specialises the generic tap callback so it receives NPVR recording tiles.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

interface OnRecordingsTapAction : OnTapAction<NpvrRecordingTile>
