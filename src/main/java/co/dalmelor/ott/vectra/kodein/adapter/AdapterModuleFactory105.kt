/*
 * Captures M2 over OnItemSelectedAction<SeasonTile> and OnSeasonLongPressAction as a runtime type
 * token, keeping the nested SeasonTile argument past erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.OnSeasonLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction

import org.kodein.type.TypeReference

internal class AdapterModuleFactory105 : TypeReference<M2<OnItemSelectedAction<SeasonTile>, OnSeasonLongPressAction>>()
