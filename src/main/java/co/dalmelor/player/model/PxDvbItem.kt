/*
 * Holds a nullable channel Uri, a nullable origin string and a multicast flag.
 */
package co.dalmelor.player.model

import android.net.Uri

data class PxDvbItem constructor(
    val channelUri: Uri?,
    val originUri: String?,
    val isMulticast: Boolean
)
