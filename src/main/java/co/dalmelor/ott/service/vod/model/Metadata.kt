/*
 * Carries title, credits, genres and timing details decoded from JSON, mapping keys such as
 * summary_long onto differently named properties.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes the default shown, so year and rating read as 0 and
 * hide_title as 1; the nullable fields are null only when the input holds an explicit JSON null.
 */
@Serializable
@Suppress("LongParameterList")
data class Metadata(
    @SerialName("year") val year: Int? = 0,
    @SerialName("country_of_origin") val country: String? = null,
    @SerialName("rating") val rating: Int? = 0,
    @SerialName("summary_long") val description: String? = "",
    @SerialName("duration") val durationInSeconds: Int? = 0,

    @SerialName("title") val title: String? = "",

    @SerialName("actors") val actors: List<String> = emptyList(),
    @SerialName("directors") val directors: List<String> = emptyList(),
    @SerialName("genres") val genres: List<Genre> = emptyList(),

    @SerialName("hide_title") val isTitleHidden: Int = 1,

)
