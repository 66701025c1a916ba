package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.api.model.availability.HasAvailableIn
import co.dalmelor.ott.service.api.model.availability.HasUuid

interface VodDetails :
    HasMetadata, HasDescription, CanBePaid, HasUuid, HasAvailableIn,
    Priced, TypedVod, HasExtendedInfo {
    val images: ProductImageBox?
    /**
     * This is null when genres is null or empty.
     */
    val genre: Genre?
        get() = genres?.firstOrNull()

    val providerId: String?

    /**
     * valueOf throws when rawType matches no VodType constant; uppercase() here ignores locale.
     */
    val typeFromRawType: VodType
        get() = VodType.valueOf(rawType.uppercase())

    // Hidden unless the metadata explicitly marks the title as visible (0).
    val isTitleHidden: Boolean
        get() = metadata?.isTitleHidden != 0
}
