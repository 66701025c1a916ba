/*
 * Captures M2 of SelectingModeProvider and OnTapAction of NpvrRecordingTile, keeping the nested
 * NpvrRecordingTile argument, which erasure would otherwise drop, visible to Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import org.kodein.type.TypeReference

internal class AdapterTypeReference53 : TypeReference<M2<SelectingModeProvider, OnTapAction<NpvrRecordingTile>>>()
