/*
 * Names JsonParser as generic supertype for SerializingApiServiceBinding's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.JsonParser
import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingJsonParserType:TypeReference<JsonParser>()
