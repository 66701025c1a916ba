/*
 * Captures RemoteConfigFactory as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfigFactory
import org.kodein.type.TypeReference

internal class RemoteConfigFactoryTypeReference: TypeReference<RemoteConfigFactory>()
