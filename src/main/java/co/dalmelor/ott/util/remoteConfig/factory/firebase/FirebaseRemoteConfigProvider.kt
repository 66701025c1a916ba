/*
 * Tells callers whether multicast playback is allowed. It sets a minimum fetch interval, then
 * fetches and activates Firebase Remote Config, and passes the boolean flag to a callback. Both
 * public calls use one helper and differ only in the interval and the logged flag. One waits 12
 * hours between server fetches; the other uses 0 to skip the cache.
 */
package co.dalmelor.ott.util.remoteConfig.factory.firebase

import co.dalmelor.ott.util.remoteConfig.provider.CommonFirebaseRemoteConfigKey
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.github.aakira.napier.Napier

/**
 * A [FirebaseRemoteConfigProvider] which implements a common set of Remote Config methods.
 */
internal class FirebaseRemoteConfigProvider(private val firebaseRemoteConfig: FirebaseRemoteConfig) : RemoteConfigProvider {

    companion object {
        /**
         * 43200 s = 12 × 3600 s. A fetch sooner than this after the last one can be served from
         * the cached values.
         */
        private const val DEFAULT_FETCH_INTERVAL_IN_S = 43200L // 12 h
        /**
         * With a zero interval, every fetch goes to the server.
         */
        private const val CACHE_CLEAR_FETCH_INTERVAL_IN_S = 0L
    }

    /**
     * Fetches the configuration from Firebase Console with a fixed fetch interval.
     */
    override fun canPlayMulticast(action: (Boolean) -> Unit) {
        firebaseRemoteConfig.fetchAndActivateCanPlayMulticast(
                action = action,
                fetchIntervalInS = DEFAULT_FETCH_INTERVAL_IN_S,
                doWithCacheClear = false
        )
    }

    /**
     * Fetches the configuration from firebase with a fetch interval set to 0.
     */
    override fun canPlayMulticastWithCacheClear(action: (Boolean) -> Unit) {
        firebaseRemoteConfig.fetchAndActivateCanPlayMulticast(
                action = action,
                fetchIntervalInS = CACHE_CLEAR_FETCH_INTERVAL_IN_S,
                doWithCacheClear = true
        )
    }

    /**
     * The action runs later in the completion listener, not before this method returns. It is
     * called once whether the fetch succeeds or fails.
     */
    private fun FirebaseRemoteConfig.fetchAndActivateCanPlayMulticast(
            action: (Boolean) -> Unit,
            fetchIntervalInS: Long,
            doWithCacheClear: Boolean
    ) {
        // fetchAndActivate starts only after the settings task completes.
        setConfigSettingsAsync(
                remoteConfigSettings {
                    this.minimumFetchIntervalInSeconds = fetchIntervalInS
                }
        )
        .continueWithTask { fetchAndActivate() }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The value is read after activation, so a freshly fetched value is the one
                // returned.
                val canPlayMulticast = getBoolean(CommonFirebaseRemoteConfigKey.VIDEO_MULTICAST_ENABLED.getAsParameter())
                Napier.d { "REMOTE-CONFIG: Can play multicast: $canPlayMulticast, with cache clear: $doWithCacheClear" }
                action(canPlayMulticast)
            } else {
                Napier.d { "REMOTE-CONFIG: Can play multicast - fetch failed, with cache clear: $doWithCacheClear" }
                // If fetching or activating fails, the action gets false and multicast is treated
                // as unavailable.
                action(false)
            }
        }
    }
}
