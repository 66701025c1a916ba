package co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.carousel

import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.PriceView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleTreatmentView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleView
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataView

/**
 * Carousel banner for a VOD: title or title treatment, metadata, description and price.
 */
interface TvVodCarouselCellView : TitleView, TitleTreatmentView, MetadataView, PriceView {
    fun setDescription(description: String)
}
