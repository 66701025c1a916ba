/*
 * Groups a VOD item's description and metadata with extended info, which may be null.
 */
package co.dalmelor.ott.vectra.usecase.shared.description

import co.dalmelor.ott.service.vod.model.HasDescription
import co.dalmelor.ott.service.vod.model.HasExtendedInfo
import co.dalmelor.ott.service.vod.model.HasMetadata

data class VodDescriptionWithMetadata(
    val description: HasDescription,
    val metadata: HasMetadata,
    val extendedInfo: HasExtendedInfo?
)
