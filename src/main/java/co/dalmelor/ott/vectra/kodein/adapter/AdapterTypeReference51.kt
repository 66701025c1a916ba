/*
 * Keeps the TvRecordingTile argument of OnLongPressAction at runtime, so Kodein can tell this
 * binding key apart from other tiles.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference51 : TypeReference<OnLongPressAction<TvRecordingTile>>()
