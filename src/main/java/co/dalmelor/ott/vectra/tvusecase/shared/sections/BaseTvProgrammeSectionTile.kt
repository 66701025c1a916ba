/*
 * Gives TV programme sections a shared base whose cells must be TvProgrammeWithImageCellView,
 * forwarding title, adapter and both background URLs to SectionTile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

/**
 * Subclasses cannot pass an id, because the first SectionTile argument is always null here. Both
 * background URLs default to null when omitted.
 */
abstract class BaseTvProgrammeSectionTile<ProgrammeTile, CellType : TvProgrammeWithImageCellView>(
        title: String?,
        adapter: ListAdapter<ProgrammeTile, CellType>,
        sectionBackgroundUrl: String? = null,
        backgroundAllUrl: String? = null)
    : SectionTile<ProgrammeTile, CellType>(null,
        title,
        adapter,
        sectionBackgroundUrl,
        backgroundAllUrl)
