package co.dalmelor.ott.service.parentalControl

/**
 * Keeps the parental rating chosen by the user.
 */
interface ParentalControlSaver {

    /**
     * Empty when no rating is saved.
     */
    fun getRating(): String

    fun removeRating()

    fun saveRating(rating: String)
}
