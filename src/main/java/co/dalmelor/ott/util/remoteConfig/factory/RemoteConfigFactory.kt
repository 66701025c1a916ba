package co.dalmelor.ott.util.remoteConfig.factory

import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider

/**
 * An interface that platform clients implement to provide access to the remote config feature for a given platform.
 */
interface RemoteConfigFactory {

    /**
     * Creates a [RemoteConfigProvider] for a given platform.
     */
    fun createRemoteConfigProvider(): RemoteConfigProvider
}
