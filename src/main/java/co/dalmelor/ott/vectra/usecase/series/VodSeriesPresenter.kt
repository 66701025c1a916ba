package co.dalmelor.ott.vectra.usecase.series

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vod.VodPresenter

/**
 * The series page.
 */
class VodSeriesPresenter : VodPresenter(VodType.SERIES)
