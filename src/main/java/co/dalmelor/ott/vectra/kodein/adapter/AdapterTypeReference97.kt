/*
 * Keeps OnTapAction<SeasonTile> with its SeasonTile argument at runtime, which makes it a distinct
 * Kodein type key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference97 : TypeReference<OnTapAction<SeasonTile>>()
