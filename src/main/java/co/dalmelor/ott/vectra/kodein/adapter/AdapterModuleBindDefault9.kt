/*
 * Captures ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>, which has the same tile type
 * as AdapterModuleBindDefault7 and 8 but a different cell view, so its token is distinct.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault9 : TypeReference<ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>>()
