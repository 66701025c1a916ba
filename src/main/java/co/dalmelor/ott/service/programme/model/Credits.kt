/*
 * Groups a programme's credits into one list of people per role, decoded by kotlinx.serialization
 * from singular JSON keys such as "director" into plural properties.
 */
package co.dalmelor.ott.service.programme.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so a role key missing from the input decodes as an empty list
 * instead of failing.
 */
@Serializable
data class Credits(
    @SerialName("director")
    val directors: List<Person> = emptyList(),
    @SerialName("actor")
    val actors: List<Actor> = emptyList(),
    @SerialName("writer")
    val scriptwriters: List<Person> = emptyList(),
    @SerialName("producer")
    val producers: List<Person> = emptyList(),
    @SerialName("composer")
    val composers: List<Person> = emptyList(),
    @SerialName("presenter")
    val presenters: List<Person> = emptyList()
)
