package co.dalmelor.ott.repository.lifecycle

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository

/**
 * Carries view lifecycle signals; the payload is Unit, only the event matters.
 */
class ViewLifecycleRepository : BaseChannelListenerRepository<Unit>()
