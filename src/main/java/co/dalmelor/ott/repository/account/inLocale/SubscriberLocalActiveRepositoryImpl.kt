/*
 * Keeps the local-active flag in memory, seeded by callers and refreshed from the API client.
 */
package co.dalmelor.ott.repository.account.inLocale

import co.dalmelor.ott.service.api.client.api.ApiClientService

class SubscriberLocalActiveRepositoryImpl(
    private val apiClientService: ApiClientService
) : SubscriberLocalActiveRepository {

    /**
     * Stays false until it is seeded or reloaded; only this class can write it.
     */
    override var isSubscriberLocalActive: Boolean = false
        private set

    override fun setInitialSubscriberLocalActive(isActive: Boolean) {
        isSubscriberLocalActive = isActive
    }


    override suspend fun reloadSubscriberLocalActive() {
        setSubscriberLocalActive(getSubscriberLocalActiveFromApi())
    }

    private fun setSubscriberLocalActive(isActive: Boolean) {
        isSubscriberLocalActive = isActive
    }

    /**
     * A failed API call yields false, so errors read as inactive.
     */
    private suspend fun getSubscriberLocalActiveFromApi() =
        apiClientService.getSubscriberLocalActive().getOrDefault(false)
}
