/*
 * Captures ListAdapter<ProgrammeTile, ProgrammeWithImageCellView> as a runtime type token, and
 * AdapterModuleBindDefault81 and 82 pair the same tile type with other cell views.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault73 : TypeReference<ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>()
