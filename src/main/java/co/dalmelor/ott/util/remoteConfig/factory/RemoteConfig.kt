/*
 * Closed set of remote config backends; only Firebase is defined.
 */
package co.dalmelor.ott.util.remoteConfig.factory

sealed class RemoteConfig {
    object Firebase: RemoteConfig()
}
