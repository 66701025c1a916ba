/*
 * Captures an M3 of a TitledSection of NpvrRecordingTile with the recordings tap and long-press
 * actions as a type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.type.TypeReference

/**
 * The nested NpvrRecordingTile argument survives erasure because it sits in the superclass
 * signature.
 */
internal class SectionBuilderTypeRef9 :
    TypeReference<M3<TitledSection<NpvrRecordingTile>, OnRecordingsTapAction, OnRecordingsLongPressAction>>()
