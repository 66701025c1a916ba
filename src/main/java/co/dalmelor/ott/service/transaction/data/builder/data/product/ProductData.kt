package co.dalmelor.ott.service.transaction.data.builder.data.product

import co.dalmelor.ott.service.ProductType

/**
 * Data representation.
 */
interface ProductData {
    /**
     * Unique identifier for the product.
     */
    val productUuid: String?

    /**
     * Name of the product.
     */
    val productName: String?

    /**
     * Type of the product.
     */
    val productType: ProductType?
}
