package co.dalmelor.ott.service.api.model.availability

interface CanBeAvailable: HasUuid, HasAvailableIn {

    fun isAcquired(): Boolean
    fun isAvailable(): Boolean

    /**
     * Availability is read through isAvailable() but written only through these setters.
     */
    fun setIsAvailable(isAvailable: Boolean)

    fun setIsSubscriberLocalActive(subscriberIsLocalActive: Boolean)
}
