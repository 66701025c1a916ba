package co.dalmelor.ott.service.api.model.availability

/**
 * A product whose paid state is set after it is built, from the subscriber's available products.
 */
interface CanBePaid : HasUuid {
    fun isPaid(): Boolean

    fun setIsPaid(value: Boolean)
}
