package co.dalmelor.ott.repository.vodSorting.genre

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository

/**
 * Carries lifecycle signals of the VOD genre view; the payload is Unit.
 */
class VodViewLifecycleGenresRepository : BaseChannelListenerRepository<Unit>()
