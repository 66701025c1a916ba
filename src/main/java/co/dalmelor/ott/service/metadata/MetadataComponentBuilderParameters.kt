/*
 * Holds the same two inputs that MetadataComponentBuilderImpl's constructor takes.
 */
package co.dalmelor.ott.service.metadata

import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder
import co.dalmelor.ott.service.vod.model.HasMetadata

data class MetadataComponentBuilderParameters(
    val metadata: HasMetadata,
    val vodDurationBuilder: VodDurationBuilder
)
