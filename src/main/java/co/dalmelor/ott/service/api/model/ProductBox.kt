/*
 * Holds a product list read from the "data" key through ProductListSerializer, plus an optional
 * total.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.ProductListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to a null total or an empty list.
 */
@Serializable
data class ProductBox(
    val total: Int? = null,

    @SerialName("data")
    @Serializable(with = ProductListSerializer::class)
    val items: List<Product> = emptyList(),
)
