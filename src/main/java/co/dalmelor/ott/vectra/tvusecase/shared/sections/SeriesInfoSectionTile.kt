/*
 * Wraps a series info adapter as a SectionTile. Unlike most sections here, it passes the id, title
 * and both background URLs straight through.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile

/**
 * All five arguments go to SectionTile in the same order. Every one except the adapter may be
 * null.
 */
class SeriesInfoSectionTile(id: Int?, title: String?,
                            adapter: ListAdapter<SeriesInfoTile, SeriesInfoCellView>,
                            sectionBackgroundUrl: String?,
                            allVodBackgroundUrl: String?)
    : SectionTile<SeriesInfoTile, SeriesInfoCellView>(id, title, adapter, sectionBackgroundUrl, allVodBackgroundUrl)
