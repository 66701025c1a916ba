/*
 * Defines a section tile that shows VodInfoTile items in VodInfoCellView cells. Every constructor
 * value is passed unchanged to SectionTile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

/**
 * Unlike the carousel and banner tiles, this one takes an id and title, and it does not fill the
 * adapter itself.
 */
class VodInfoSectionTile(
    id: Int?,
    title: String?,
    adapter: ListAdapter<VodInfoTile, VodInfoCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) : SectionTile<VodInfoTile, VodInfoCellView>(
    id = id,
    title = title,
    adapter = adapter,
    sectionBackgroundUrl = sectionBackgroundUrl,
    allVodsBackgroundUrl = allVodsBackgroundUrl
)
