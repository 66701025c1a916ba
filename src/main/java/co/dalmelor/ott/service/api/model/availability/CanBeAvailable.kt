package co.dalmelor.ott.service.api.model.availability

interface CanBeAvailable: HasUuid, HasAvailableIn {

    val isAcquired: Boolean
    val isAvailable: Boolean

    /**
     * Availability is read through a val but written only through these setters.
     */
    fun setIsAvailable(isAvailable: Boolean)

    fun setIsSubscriberLocalActive(subscriberIsLocalActive: Boolean)
}
