/*
 * Generic base for VOD section tiles. It fixes the item type to VodTile, lets subclasses pick a
 * VodWithImageCellView subtype for cells, and adds vodType to the SectionTile fields it forwards.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.base

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

abstract class BaseVodSectionTile<ViewType : VodWithImageCellView>(
    id: Int?,
    title: String?,
    adapter: ListAdapter<VodTile, ViewType>,
    val vodType: VodType,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) : SectionTile<VodTile, ViewType>(id, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
