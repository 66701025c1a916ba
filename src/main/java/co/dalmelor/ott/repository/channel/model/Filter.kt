package co.dalmelor.ott.repository.channel.model

/**
 * Narrows a list of products; order is kept.
 */
interface Filter<Type> {

    suspend fun filter(products: List<Type>): List<Type>
}
