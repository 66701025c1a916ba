package co.dalmelor.ott.repository.vodSorting.genre

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository
import co.dalmelor.ott.service.vod.model.VodGenre

/**
 * Carries the VOD genre chosen by the user.
 */
class VodGenresRepository : BaseChannelListenerRepository<VodGenre>()
