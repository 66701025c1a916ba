/*
 * Declares a VOD section tile that passes its id, title, adapter, VOD type and both background
 * URLs straight to TvVodSectionTile. It also keeps its item-selected action as its own public
 * property.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections.view

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvVodSectionTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * The fifth superclass argument is always null here, and the class body adds no members.
 */
class DimmedTvVodSectionTile(
    id: Int?,
    title: String?,
    adapter: ListAdapter<VodTile, TvVodTileCellView>,
    vodType: VodType,
    val onItemSelectedAction: OnItemSelectedAction<VodTile>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) : TvVodSectionTile(
    id,
    title,
    adapter,
    vodType,
    null,
    sectionBackgroundUrl,
    allVodsBackgroundUrl
) {


}
