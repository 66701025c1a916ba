package co.dalmelor.ott.service.api.model.availability

/**
 * A product whose favourite state is set after it is built, from the subscriber's favourites.
 */
interface CanBeFavourited : HasUuid {
    fun isFavourited(): Boolean

    fun setIsFavourited(value: Boolean)
}
