/*
 * Builds a programme section tile whose adapter binds ProgrammeTile items to EPG-style programme
 * cells. Both the constructor and the companion factory pass the nullable title and the adapter
 * unchanged to BaseTvProgrammeSectionTile, and the class adds no state of its own.
 */
package co.dalmelor.ott.vectra.tvusecase.player.tile

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageEpgCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.BaseTvProgrammeSectionTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class TvEpgProgrammeSectionTile constructor(
    title: String?,
    adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageEpgCellView>
): BaseTvProgrammeSectionTile<ProgrammeTile, TvProgrammeWithImageEpgCellView>(
    title,
    adapter
) {

    companion object {
        /**
         * Equivalent to calling the constructor directly, and a null title is forwarded as it is.
         */
        fun from(
            title: String?,
            adapter: ListAdapter<ProgrammeTile, TvProgrammeWithImageEpgCellView>
        ): TvEpgProgrammeSectionTile {
            return TvEpgProgrammeSectionTile(
                title,
                adapter
            )
        }
    }
}
