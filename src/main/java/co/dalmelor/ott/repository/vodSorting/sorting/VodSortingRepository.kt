package co.dalmelor.ott.repository.vodSorting.sorting

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

/**
 * Carries the VOD sorting chosen by the user.
 */
class VodSortingRepository : BaseChannelListenerRepository<VodSorting>()
