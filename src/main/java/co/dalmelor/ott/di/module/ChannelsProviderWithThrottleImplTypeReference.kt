/*
 * Records ChannelsProviderWithThrottleImpl as a runtime type token through Kodein's TypeReference
 * superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottleImpl
import org.kodein.type.TypeReference

internal class ChannelsProviderWithThrottleImplTypeReference : TypeReference<ChannelsProviderWithThrottleImpl>()
