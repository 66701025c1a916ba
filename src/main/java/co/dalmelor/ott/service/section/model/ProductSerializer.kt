/*
 * Decodes a Product from JSON by reshaping the object first. Every top-level key that counts as a
 * platform visibility key is moved into visibleProperties.operatorPlatformMap, and all other keys
 * stay at the top level. The reshaped tree is then decoded with the generated Product serializer.
 * Encoding writes straight through that serializer and does not undo the move.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.service.api.model.visible.isPlatformVisibilityKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

internal object ProductSerializer : KSerializer<Product> {
    override val descriptor: SerialDescriptor
        get() = Product.serializer().descriptor

    override fun deserialize(decoder: Decoder): Product {
        // Reading the raw tree needs a JSON decoder, so any other format fails here.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can be loaded only by JSON")

        val tree = jsonDecoder.decodeJsonElement().jsonObject

        // Platform visibility keys are moved under visibleProperties.operatorPlatformMap
        val visibleProperties = buildJsonObject {
            val operatorMap = buildJsonObject {
                tree.keys.filter {
                    it.isPlatformVisibilityKey()
                }.forEach { k ->
                    val element = tree[k]
                    if (element != null) {
                        put(k, element)
                    }
                }
            }
            put("operatorPlatformMap", operatorMap)
        }

        // If the source object has its own visibleProperties key and it is not a visibility key,
        // the put below replaces it because it runs last.
        val newTree = buildJsonObject {
            tree.keys.filterNot {
                it.isPlatformVisibilityKey()
            }.forEach { k ->
                put(k, tree[k]!!)
            }
            put("visibleProperties", visibleProperties)
        }

        return jsonDecoder.json.decodeFromJsonElement(Product.serializer(), newTree)
    }

    override fun serialize(encoder: Encoder, value: Product) {
        Product.serializer().serialize(encoder, value)
    }

}
