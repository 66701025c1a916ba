/*
 * Pairs a numeric error code with an optional cause, null by default.
 */
package co.dalmelor.player.model

data class PlayerError(
    val code: Int,
    val exception: Throwable? = null
)
