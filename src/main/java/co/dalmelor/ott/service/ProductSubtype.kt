/*
 * Product subtypes, each also given as its lowercase name for use as a parameter.
 */
package co.dalmelor.ott.service

enum class ProductSubtype {
    MAIN,
    PREMIUM;

    val asParameter: String
        get() = name.lowercase()
}
