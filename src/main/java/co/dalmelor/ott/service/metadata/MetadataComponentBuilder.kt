package co.dalmelor.ott.service.metadata

/**
 * Gives the parts of a title's metadata as display texts; null where a part is missing.
 */
interface MetadataComponentBuilder {

    fun getYear(): String?

    fun getAgeRating(): String

    fun getGenres(): String?

    fun getDuration(): String?

    fun getCountry(): String?
}
