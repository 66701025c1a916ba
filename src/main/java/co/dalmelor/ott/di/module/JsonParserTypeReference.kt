/*
 * Captures JsonParser as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.JsonParser
import org.kodein.type.TypeReference

internal class JsonParserTypeReference : TypeReference<JsonParser>()
