package co.dalmelor.ott.vectra.tvusecase.shared.cell.vodDetails

import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleTreatmentView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleView
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataView

/**
 * Banner of the VOD details screen: title or title treatment, metadata and description.
 */
interface TvVodDetailsCarouselCellView : TitleView, TitleTreatmentView, MetadataView {
    fun setDescription(description: String)
}
