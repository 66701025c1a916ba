/*
 * Serializable person whose name property uses the serial key person.
 */
package co.dalmelor.ott.service.programme.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Person(
    @SerialName("person")
    val name: String
)
