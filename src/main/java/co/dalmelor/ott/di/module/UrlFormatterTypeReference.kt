/*
 * Captures UrlFormatter as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.remote.url.UrlFormatter
import org.kodein.type.TypeReference

internal class UrlFormatterTypeReference: TypeReference<UrlFormatter>()
