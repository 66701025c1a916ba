/*
 * Kodein TypeReference capturing ChannelsProviderWithThrottle, so the type survives to runtime
 * through the superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import org.kodein.type.TypeReference

internal class ChannelsProviderWithThrottleBindTypeReference :
    TypeReference<ChannelsProviderWithThrottle>()
