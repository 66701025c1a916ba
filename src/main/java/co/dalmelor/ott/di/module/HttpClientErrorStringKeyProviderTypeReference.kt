/*
 * Captures HttpClientErrorStringKeyProvider as a Kodein type token, so containers can bind and
 * resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.network.provider.HttpClientErrorStringKeyProvider
import org.kodein.type.TypeReference

internal class HttpClientErrorStringKeyProviderTypeReference : TypeReference<HttpClientErrorStringKeyProvider>()
