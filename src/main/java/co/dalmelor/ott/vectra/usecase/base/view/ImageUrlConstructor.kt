/*
 * Builds a resized image URL by passing width, height, an optional crop and any extra parameters
 * to ImageResizeUrlBuilder. A null original URL gives null.
 */
package co.dalmelor.ott.vectra.usecase.base.view

import co.dalmelor.ott.util.image.ImageResizeUrlBuilder

object ImageUrlConstructor {
    /**
     * The parameter order is width, height, crop when applied, then the extras. For example, 300
     * by 200 with crop gives WIDTH 300, HEIGHT 200, CROP.
     */
    fun makeImageUrl(originalUrl: String?, width: Int, height: Int, additionalParameters: List<ImageResizeUrlBuilder.Parameter> = emptyList(), applyCrop: Boolean = true) = originalUrl?.let {
        ImageResizeUrlBuilder.build(
                originalUrl = it,
                parameters = listOf(
                        ImageResizeUrlBuilder.Parameter(
                                type = ImageResizeUrlBuilder.Parameter.Type.WIDTH,
                                value = width.toString()
                        ),
                        ImageResizeUrlBuilder.Parameter(
                                type = ImageResizeUrlBuilder.Parameter.Type.HEIGHT,
                                value = height.toString()
                        )
                ).run {
                    // The CROP parameter has no value, and setting applyCrop to false leaves it
                    // out.
                    if (applyCrop)
                        plus(ImageResizeUrlBuilder.Parameter(ImageResizeUrlBuilder.Parameter.Type.CROP))
                    else this
                } + additionalParameters
        )
    }

}
