package co.dalmelor.ott.service.transaction.data.builder.data.product

import co.dalmelor.ott.service.ProductType

/**
 * [ProductData] builder representation.
 */
interface ProductDataBuilder {
    /**
     * Set product UUID.
     */
    fun setProductUuid(uuid: String)

    /**
     * Set product name.
     */
    fun setProductName(name: String)

    /**
     * Set type of the product.
     */
    fun setProductType(productType: ProductType)
}
