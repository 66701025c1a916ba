package co.dalmelor.ott.util.remote.url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] which ensures that the HTTP protocol is included in a [String] URL.
 * If the protocol was not included yet, it will be prepended to the URL, using HTTPS.
 */
@Serializer(forClass = String::class)
object UrlSerializer : KSerializer<String> {

    /**
     * Only decoding normalises; serialize writes the value as given, so a decode/encode round trip
     * yields the formatted URL, not the raw input.
     */
    override fun deserialize(decoder: Decoder): String {
        return HttpsUrlFormatter.formatUrl(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
