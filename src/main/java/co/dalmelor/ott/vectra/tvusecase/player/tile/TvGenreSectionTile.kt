/*
 * Section tile listing programme genres. It forwards null as SectionTile's first argument, then
 * the nullable title and the adapter, and adds nothing else.
 */
package co.dalmelor.ott.vectra.tvusecase.player.tile

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreCellView
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TvGenreSectionTile(
    title: String?,
    adapter: ListAdapter<TvProgrammeGenreTile, TvProgrammeGenreCellView>
) : SectionTile<TvProgrammeGenreTile, TvProgrammeGenreCellView>(
    null,
    title,
    adapter
)
