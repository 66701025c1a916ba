/*
 * Enumerates three error message kinds, with ordinals 0, 1 and 2 in declaration order.
 */
package co.dalmelor.player.model

enum class PxPlayerErrorMessage {
    NETWORK_CONNECTION_ERROR,
    ON_PLAYER_ERROR,
    DEFAULT,
}
