package co.dalmelor.ott.repository.vodSorting.sorting

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository

/**
 * Carries lifecycle signals of the VOD sorting view; the payload is Unit.
 */
class VodViewLifecycleSortingRepository : BaseChannelListenerRepository<Unit>()
