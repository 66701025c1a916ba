package co.dalmelor.ott.vectra.usecase.kids

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vod.VodPresenter

/**
 * The kids page.
 */
class VodKidsPresenter : VodPresenter(VodType.KIDS)
