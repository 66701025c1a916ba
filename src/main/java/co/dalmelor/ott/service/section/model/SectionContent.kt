/*
 * Wraps a product list that is serialized under the JSON key "data" through ProductListSerializer.
 */
package co.dalmelor.ott.service.section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the "data" key is absent, decoding uses the default empty list.
 */
@Serializable
data class SectionContent(
    @SerialName("data")
    @Serializable(with = ProductListSerializer::class)
    val products: List<Product> = emptyList(),
)
