/*
 * Delegates the reload straight to SubscriberLocalActiveRepository with no state or error
 * handling, so any repository exception reaches the caller.
 */
package co.dalmelor.ott.interactor.subscriber

import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepository

class ReloadSubscriberLocalActiveInteractorImpl(
    private val subscriberLocalActiveRepository: SubscriberLocalActiveRepository,
) : ReloadSubscriberLocalActiveInteractor {

    override suspend fun reloadSubscriberLocalActive() {
        subscriberLocalActiveRepository.reloadSubscriberLocalActive()
    }
}
