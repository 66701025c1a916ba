/*
 * Serializable model holding one product image URL, which may be null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductImage(
    val url: String?,
)
