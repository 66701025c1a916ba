package co.dalmelor.ott.repository.favourite

interface FavouritesRepository {

    /**
     * Add product with given uuid to favourites
     */
    suspend fun addToFavourites(uuid: String, type: String): Result<Unit>

    /**
     * Remove product with given uuid from favourites
     */
    suspend fun removeFromFavourites(uuid: String): Result<Unit>

    /**
     * Indicates if product with given uuid is favorite
     */
    suspend fun isFavourite(uuid: String): Result<Boolean>

    /**
     * Returns list of favourite products uuids
     */
    suspend fun listFavourites(): Result<List<String>>

    /**
     * Resets so the next listing reloads from the backend; cached entries stay.
     */
    fun clear()
}
