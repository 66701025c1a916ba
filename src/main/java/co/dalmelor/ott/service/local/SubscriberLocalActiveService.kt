/*
 * Declares a setter for the subscriber's initial local-active flag and a suspending reader for it.
 */
package co.dalmelor.ott.service.local

interface SubscriberLocalActiveService {
    fun setInitialSubscriberLocalActive(isActive: Boolean)
    suspend fun isSuscriberLocalActive(): Boolean
}
