/*
 * Preserves M2<OnRecordingsTapAction, OnRecordingsLongPressAction> at runtime through the
 * supertype signature, so Kodein can match the pair type with both arguments in order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference77 : TypeReference<M2<OnRecordingsTapAction, OnRecordingsLongPressAction>>()
