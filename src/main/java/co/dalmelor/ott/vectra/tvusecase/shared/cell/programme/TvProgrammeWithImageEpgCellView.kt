package co.dalmelor.ott.vectra.tvusecase.shared.cell.programme

import co.dalmelor.ott.vectra.tvusecase.shared.cell.CatchupAvailabilityView

/**
 * EPG programme cell. Besides normal programmes it shows the load-more-days tile, whose text is
 * set through loadMoreForDateText.
 */
interface TvProgrammeWithImageEpgCellView : TvProgrammeWithImageCellView, CatchupAvailabilityView {
    var loadMoreForDateText: String

    fun showLoadMoreView()
    fun hideLoadMoreView()
    fun showMetadata()
    fun hideMetadata()
}
