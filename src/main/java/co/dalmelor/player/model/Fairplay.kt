/*
 * Holds an optional source and certificate, both null by default.
 */
package co.dalmelor.player.model

data class Fairplay(
    val source: String? = null,
    val certificate: String? = null
)
