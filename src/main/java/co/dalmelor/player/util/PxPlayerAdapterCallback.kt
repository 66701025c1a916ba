/*
 * Single-method callback that reports whether the player controller is currently shown.
 */
package co.dalmelor.player.util

internal interface PxPlayerAdapterCallback {
    fun isControllerVisible(): Boolean
}
