/*
 * Specialises the generic long-press callback so it receives NPVR recording tiles.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction

interface OnRecordingsLongPressAction : OnLongPressAction<NpvrRecordingTile>
