/*
 * Holds a subscriber's local-active flag, which can be seeded directly or reloaded asynchronously.
 */
package co.dalmelor.ott.repository.account.inLocale

interface SubscriberLocalActiveRepository {

    val isSubscriberLocalActive: Boolean

    fun setInitialSubscriberLocalActive(isActive: Boolean)

    suspend fun reloadSubscriberLocalActive()
}
