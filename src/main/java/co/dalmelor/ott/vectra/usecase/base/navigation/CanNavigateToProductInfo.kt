package co.dalmelor.ott.vectra.usecase.base.navigation

import co.dalmelor.ott.service.ProductType

interface CanNavigateToProductInfo {
    /**
     * Opens the information page of a product of this type.
     */
    fun moveToProductInfo(type: ProductType, uuid: String)
}
