/*
 * Captures OnTapAction with NpvrRecordingTile, so the NPVR adapter factory's argument type keeps
 * its generic argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class OnTapActionNpvrRecordingTypeToken : TypeReference<OnTapAction<NpvrRecordingTile>>()
