/*
 * Maps rating strings such as "12" to parental control levels, falling back to OFF for any
 * unrecognised rating.
 */
package co.dalmelor.ott.service.api.model

enum class ParentalControlType(internal val value: String) {
    OFF(""),
    CHILD_FRIENDLY("0"),
    SEVEN("7"),
    TWELVE("12"),
    SIXTEEN("16"),
    ADULT_ONLY("18"),
    ;

    companion object {
        // valueOf() using provided value
        fun getValueOf(rating: String): ParentalControlType {
            // Scans every entry linearly, so the first match wins.
            return values().find { it.value == rating } ?: OFF
        }
    }
}
