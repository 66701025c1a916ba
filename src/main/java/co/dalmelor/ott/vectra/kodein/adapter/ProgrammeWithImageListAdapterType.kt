/*
 * Type token for ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>; the cell-view argument
 * separates it from the TV token that shares ProgrammeTile.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import org.kodein.type.TypeReference

internal class ProgrammeWithImageListAdapterType :
    TypeReference<ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>()
