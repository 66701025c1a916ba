/*
 * Declares queries that hand a multicast-playback boolean to the caller's callback.
 */
package co.dalmelor.ott.util.remoteConfig.provider

interface RemoteConfigProvider {
    fun canPlayMulticast(action: (canPlayMulticast: Boolean) -> Unit)
    fun canPlayMulticastWithCacheClear(action: (canPlayMulticast: Boolean) -> Unit)
}
