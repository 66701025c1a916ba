package co.dalmelor.ott.service.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Decodes response bodies. Keys a model does not declare are skipped, so the server may send more
 * than the app reads; a missing required key or a malformed body gives a failed Result.
 */
class JsonParser {

    private val json = Json { ignoreUnknownKeys = true }

    fun <T> parse(jsonString: String, deserializer: DeserializationStrategy<T>): Result<T> =
        runCatching { json.decodeFromString(deserializer, jsonString) }
}
