/*
 * Type token for ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>; the TV cell-view
 * argument keeps it apart from the non-TV programme-with-image token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import org.kodein.type.TypeReference

internal class TvProgrammeWithImageListAdapterType :
    TypeReference<ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>>()
