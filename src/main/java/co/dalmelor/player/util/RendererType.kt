/*
 * Lists the three renderer kinds: DASH, SS and HLS.
 */
package co.dalmelor.player.util

enum class RendererType {
    DASH, SS, HLS
}
