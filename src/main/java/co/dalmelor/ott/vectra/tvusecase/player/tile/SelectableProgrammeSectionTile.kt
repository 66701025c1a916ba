/*
 * A programme section tile that also carries a selection callback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.tile

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvProgrammeSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

/**
 * The title and adapter go unchanged to TvProgrammeSectionTile. onItemSelectedAction is only
 * stored as a public property, and nothing in this class calls it, so whoever handles item
 * selection must read it from here.
 */
class SelectableProgrammeSectionTile(title: String?,
                                      adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageCellView>,
                                      val onItemSelectedAction: OnItemSelectedAction<ProgrammeTile>
) : TvProgrammeSectionTile(title, adapter)
