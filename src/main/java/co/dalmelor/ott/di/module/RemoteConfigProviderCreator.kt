/*
 * Creates a RemoteConfigProvider for a Kodein factory binding that takes a RemoteConfig.Firebase
 * argument. The argument serves as the tag for finding the RemoteConfigFactory, and creation is
 * then handed to that factory. If no factory is bound under that tag, Kodein's lookup throws.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfig
import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfigFactory
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import org.kodein.di.DirectDI
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object RemoteConfigProviderCreator : (BindingDI<*>, RemoteConfig.Firebase) -> RemoteConfigProvider {
    override fun invoke(di: BindingDI<*>, remoteConfig: RemoteConfig.Firebase): RemoteConfigProvider {
        // A direct view of the container lets the factory be fetched synchronously inside this
        // call.
        val directDI: DirectDI = di.directDI
        // The remote config type is the tag under which the matching factory is bound
        val remoteConfigFactory: RemoteConfigFactory = directDI.instance(tag = remoteConfig)
        // The returned provider is whatever the tagged factory builds.
        return remoteConfigFactory.createRemoteConfigProvider()
    }
}
