package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * A cell whose product metadata can be hidden, e.g. for items that launch an external service.
 */
interface MetadataCellView {
    fun showProductMetadata()
    fun hideProductMetadata()
}
