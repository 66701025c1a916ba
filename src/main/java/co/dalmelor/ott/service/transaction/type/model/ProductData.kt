/*
 * Describes a product by UUID string, name and product type, all non-null.
 */
package co.dalmelor.ott.service.transaction.type.model

import co.dalmelor.ott.service.ProductType

data class ProductData(
        val productUuid: String,
        val productName: String,
        val productType: ProductType
)
