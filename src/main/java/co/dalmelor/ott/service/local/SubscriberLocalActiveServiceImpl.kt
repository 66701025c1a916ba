/*
 * Implements SubscriberLocalActiveService by forwarding both calls to
 * SubscriberLocalActiveRepository. Kotlin's `by` clause delegates every
 * ReloadSubscriberLocalActiveInteractor member to the injected interactor.
 */
package co.dalmelor.ott.service.local

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepository

class SubscriberLocalActiveServiceImpl(
    private val subscriberLocalActiveRepository: SubscriberLocalActiveRepository,
    reloadSubscriberLocalActiveInteractor: ReloadSubscriberLocalActiveInteractor
) :
    ReloadSubscriberLocalActiveInteractor by reloadSubscriberLocalActiveInteractor,
    SubscriberLocalActiveService {

    override fun setInitialSubscriberLocalActive(isActive: Boolean) {
        subscriberLocalActiveRepository.setInitialSubscriberLocalActive(isActive)
    }

    /**
     * Reads the repository property directly without suspending, so the suspend modifier here only
     * matches the interface.
     */
    override suspend fun isSuscriberLocalActive(): Boolean {
        return subscriberLocalActiveRepository.isSubscriberLocalActive
    }
}
