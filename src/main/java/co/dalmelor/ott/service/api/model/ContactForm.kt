/*
 * Carries a contact message with sender and device details, and turns it into JSON text.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ContactForm(
    val senderEmail: String,
    val senderLogin: String,
    val deviceUid: String,
    val title: String,
    val content: String
){

    fun toJson(): String{
        // Uses the generated serializer with default Json settings, so property names become the
        // JSON keys.
        return Json.encodeToString(serializer(), this)
    }
}
