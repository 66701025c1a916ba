/*
 * VOD section tile for recommendations that adds nothing to VodSectionTile and forwards every
 * constructor argument unchanged. It can only be made through its constructor, because
 * VodSectionTile.from always builds a plain VodSectionTile, never this subclass.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.recommendations

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class VodRecommendationsSectionTile(id: Int?, title: String?, adapter: ListAdapter<VodTile, VodWithImageCellView>, vodType: VodType,
                                    virtualSectionType: VirtualSectionType?, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?) :
    VodSectionTile(id, title, adapter, vodType, virtualSectionType, sectionBackgroundUrl, allVodsBackgroundUrl)
