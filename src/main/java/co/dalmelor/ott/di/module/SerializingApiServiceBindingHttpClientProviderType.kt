/*
 * Names HttpClientProvider as generic supertype for SerializingApiServiceBinding's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.network.provider.HttpClientProvider
import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingHttpClientProviderType:TypeReference<HttpClientProvider>()
