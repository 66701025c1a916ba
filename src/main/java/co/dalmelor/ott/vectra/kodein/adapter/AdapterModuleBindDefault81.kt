/*
 * Captures ListAdapter<ProgrammeTile, TvPlayerSideZappingCellView> as a runtime type token, and
 * only the cell view argument separates it from AdapterModuleBindDefault82.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerSideZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault81 : TypeReference<ListAdapter<ProgrammeTile, TvPlayerSideZappingCellView>>()
