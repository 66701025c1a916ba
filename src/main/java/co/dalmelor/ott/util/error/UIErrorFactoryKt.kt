/*
 * Maps a string key to a UIError carrying the given message. The no-network key gives
 * NoInternetConnection, the blacklisted-IP key gives VPNConnection, and any other key gives null.
 */
@file:JvmName("UIErrorFactoryKt")

package co.dalmelor.ott.util.error

import co.dalmelor.ott.vectra.string.StringKey

fun StringKey.toUIError(errorMessage: String): UIError? = when (this) {
    StringKey.APIERR_NO_NETWORK_CONNECTION -> UIError.NoInternetConnection(errorMessage)
    StringKey.APIERR_IP_BLACKLISTED -> UIError.VPNConnection(errorMessage)
    else -> null
}
