/*
 * Type token for OnTapAction parameterised with NpvrRecordingTile, keeping the type argument
 * despite erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef75 :
    TypeReference<OnTapAction<NpvrRecordingTile>>()
