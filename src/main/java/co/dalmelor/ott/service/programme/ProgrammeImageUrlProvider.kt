/*
 * Chooses a programme's image URL by where the programme sits in time, preferring the cover for
 * past or future programmes and a screenshot for one airing now.
 */
package co.dalmelor.ott.service.programme

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime

interface ProgrammeImageUrlProvider {
    fun getImageUrl(locationInTime: ProgrammeLocationInTime): String?

    fun getImageUrl(
        locationInTime: ProgrammeLocationInTime,
        slides: ImageBox,
        screenshots: ImageBox,
        images: ProductImageBox?
    ) = images?.coverUrl.let { defaultImage ->
        when (locationInTime) {
            // These return null when there is no cover, because `let` runs even on a null cover
            // URL.
            ProgrammeLocationInTime.PAST, ProgrammeLocationInTime.FUTURE -> defaultImage
            // Falls back from screenshot to cover to slide, so the result is null only if all
            // three are missing.
            ProgrammeLocationInTime.ONGOING -> screenshots.image ?: defaultImage ?: slides.image
        }
    }

}
