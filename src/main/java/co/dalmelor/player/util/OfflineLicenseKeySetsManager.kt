/*
 * Keeps an in-memory, thread-safe cache of offline DRM key set IDs, keyed by content URL. Each
 * entry stores an expiry in epoch milliseconds, and a lookup returns the key only until that time.
 */
package co.dalmelor.player.util

import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

object OfflineLicenseKeySetsManager {

    private const val MAX_LICENSE_DURATION_TO_RENEW_SECONDS = 60
    private val map = ConcurrentHashMap<String, Pair<ByteArray, Long>>()

    fun addKeySetId(contentUrl: String, keySet: ByteArray, remainingSec: Long) {
        // The expiry is set 60 s before the licence ends. For example, 300 s remaining gives now +
        // 240 000 ms, and with under 60 s remaining the stored expiry already lies in the past.
        val licenceExpirationMillis = System.currentTimeMillis() + (remainingSec - MAX_LICENSE_DURATION_TO_RENEW_SECONDS).secondsToMillis()

        map[contentUrl] = keySet to licenceExpirationMillis
    }

    fun getKeySetId(contentUrl: String): ByteArray? {
        map[contentUrl]?.let { licenseWithExpiration ->
            if (licenseWithExpiration.second >= System.currentTimeMillis()) {
                return licenseWithExpiration.first
            } else {
                Timber.d("DRM: key expired")
            }
        }
        return null
    }

    private fun Long.secondsToMillis(): Long = this * 1000
}
