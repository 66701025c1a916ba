package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * Shows the metadata line and the description of a product.
 */
interface DescriptionCellView {
    fun setMetadata(metadata: String)
    fun setDescription(description: String)
}
