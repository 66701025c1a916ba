/*
 * Holds a metadata line and a description text. The from factory only passes both strings to the
 * constructor unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.description

data class DescriptionTile(
    val metadata: String,
    val description: String
) {
    companion object {
        fun from(metadata: String, description: String) = DescriptionTile(
            metadata = metadata,
            description = description
        )
    }
}
