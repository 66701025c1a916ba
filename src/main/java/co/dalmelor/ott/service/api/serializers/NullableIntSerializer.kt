package co.dalmelor.ott.service.api.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Simple serializer for when we don't care about int being nullable. It will always output an Int
 */
object NullableIntSerializer : KSerializer<Int> {

    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    private val delegate: KSerializer<Int?> = Int.serializer().nullable

    override fun deserialize(decoder: Decoder): Int {
        // A JSON null decodes as 0, so a missing value and a real zero look the same to callers;
        // encoding always writes a plain Int.
        return delegate.deserialize(decoder) ?: 0
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
