/*
 * Multicast settings that default to inactive, Wi-Fi allowed and a zero threshold.
 */
package co.dalmelor.player.model

data class MulticastOptions(
    val isActive: Boolean = false,
    val canUseWifi: Boolean = true,
    val threshold: Double = 0.0
)
