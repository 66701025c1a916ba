/*
 * Captures ListAdapter<ProgrammeTile, TvPlayerCenterZappingCellView> as a runtime type token, and
 * only the cell view argument separates it from AdapterModuleBindDefault81.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerCenterZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault82 : TypeReference<ListAdapter<ProgrammeTile, TvPlayerCenterZappingCellView>>()
