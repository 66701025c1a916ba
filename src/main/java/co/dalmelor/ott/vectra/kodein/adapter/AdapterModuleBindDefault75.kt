/*
 * Captures ListAdapter<SeasonTile, SeriesDetailsSeasonCellView> as a runtime type token, and the
 * same SeasonTile argument also appears inside AdapterModuleFactory105.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeriesDetailsSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault75 : TypeReference<ListAdapter<SeasonTile, SeriesDetailsSeasonCellView>>()
