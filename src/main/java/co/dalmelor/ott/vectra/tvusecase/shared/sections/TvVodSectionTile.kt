/*
 * Defines the TV row type for VOD tiles. All values except virtualSectionType are passed straight
 * to BaseVodSectionTile, which holds the shared VOD section state.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.base.BaseVodSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * virtualSectionType is the only property this class adds and defaults to null. The background
 * URLs have no defaults, so callers must pass them, even as null.
 */
open class TvVodSectionTile(
    id: Int?,
    title: String?,
    adapter: ListAdapter<VodTile, TvVodTileCellView>,
    vodType: VodType,
    val virtualSectionType: VirtualSectionType? = null,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) : BaseVodSectionTile<TvVodTileCellView>(
    id = id,
    title = title,
    adapter = adapter,
    vodType = vodType,
    sectionBackgroundUrl = sectionBackgroundUrl,
    allVodsBackgroundUrl = allVodsBackgroundUrl
)
