/*
 * Maps a network failure to a user-facing string key: unknown host and socket timeout both become
 * the no-network key, while any other error is logged with its stack and yields null.
 */
package co.dalmelor.ott.service.api.network.provider

import co.dalmelor.ott.util.logging.Stack
import co.dalmelor.ott.vectra.string.StringKey
import io.github.aakira.napier.Napier
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HttpClientErrorStringKeyProvider {
  fun getErrorStringKey(error: Throwable): StringKey? {
    return when (error) {
      is UnknownHostException ->
        StringKey.APIERR_NO_NETWORK_CONNECTION
      is SocketTimeoutException ->
        StringKey.APIERR_NO_NETWORK_CONNECTION
      else -> {
        Napier.e("Unhandled exception $error")
        Stack.logException(error)
        null
      }
    }
  }
}
