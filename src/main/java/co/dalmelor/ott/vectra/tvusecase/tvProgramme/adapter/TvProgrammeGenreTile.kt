/*
 * Holds one genre list entry, and unlike the date tile its uuid may be null.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.service.api.model.ProductImageBox

data class TvProgrammeGenreTile(
    val uuid: String?,
    val title: String,
    var isSelected: Boolean,
    val position: Int,
    val images: ProductImageBox?
) {

    companion object {
        /**
         * Maps id to uuid, and defaults the tile to unselected with no images, so callers can pass
         * only position, id and title.
         */
        fun from(
            position: Int,
            id: String?,
            title: String,
            isSelected: Boolean = false,
            images: ProductImageBox? = null
        ): TvProgrammeGenreTile {
            return TvProgrammeGenreTile(
                id,
                title,
                isSelected,
                position,
                images
            )
        }
    }

}
