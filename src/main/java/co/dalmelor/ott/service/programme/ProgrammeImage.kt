/*
 * Supplies a programme's image URLs by passing its slides, screenshots and product images into the
 * time-based choice of ProgrammeImageUrlProvider.
 */
package co.dalmelor.ott.service.programme

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.extension.isNetflix

interface ProgrammeImage : ProgrammeImageUrlProvider {
    val images: ProductImageBox?
    val screenshots: ImageBox
    val slides: ImageBox

    fun getBackgroundImageUrl(locationInTime: ProgrammeLocationInTime, deepLink: String?) =
        if (deepLink.isNetflix())
            images?.slideUrl
        else
            getImageUrl(locationInTime)

    override fun getImageUrl(locationInTime: ProgrammeLocationInTime) =
        getImageUrl(locationInTime, slides, screenshots, images)
}
