package co.dalmelor.ott.util.image

/**
 * Appends resize parameters to an image URL as query parameters, in the order given. A parameter
 * without a value is written as its bare key, so WIDTH 320, HEIGHT 180 and CROP give
 * "...?width=320&height=180&crop".
 */
object ImageResizeUrlBuilder {

    data class Parameter(val type: Type, val value: String? = null) {

        enum class Type(val key: String) {
            WIDTH("width"),
            HEIGHT("height"),
            CROP("crop")
        }

        fun toQuery(): String = value?.let { "${type.key}=$it" } ?: type.key
    }

    /**
     * An empty parameter list gives the original URL unchanged. A URL that already has a query
     * gets the parameters after "&".
     */
    fun build(originalUrl: String, parameters: List<Parameter>): String {
        if (parameters.isEmpty()) return originalUrl
        val separator = if ('?' in originalUrl) '&' else '?'
        return originalUrl + separator + parameters.joinToString("&") { it.toQuery() }
    }
}
