package co.dalmelor.ott.vectra.usecase.movies

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vod.VodPresenter

/**
 * The movies page.
 */
class VodMoviesPresenter : VodPresenter(VodType.MOVIE)
