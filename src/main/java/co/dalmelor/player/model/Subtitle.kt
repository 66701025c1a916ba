/*
 * Holds one subtitle's identifier, language and address, all optional and defaulting to null.
 */
package co.dalmelor.player.model

data class Subtitle(
    val uuid: String? = null,
    val language: String? = null,
    val url: String? = null
)
