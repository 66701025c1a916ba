/*
 * Captures M2 over OnItemSelectedAction<NpvrRecordingTile> and OnRecordingsLongPressAction as a
 * runtime type token. AdapterModuleBindDefault67 also uses the same NpvrRecordingTile type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction

import org.kodein.type.TypeReference

internal class AdapterModuleFactory107 : TypeReference<M2<OnItemSelectedAction<NpvrRecordingTile>, OnRecordingsLongPressAction>>()
