/*
 * Captures ListAdapter<ProgrammeLargeTile, TvLargeCellView> as its own runtime type token, though
 * AdapterModuleBindDefault7 captures the same full type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault8 : TypeReference<ListAdapter<ProgrammeLargeTile, TvLargeCellView>>()
