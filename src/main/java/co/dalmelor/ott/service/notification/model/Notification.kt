/*
 * Describes a reminder notification decoded from JSON with kotlinx.serialization, where snake_case
 * keys map onto the constructor properties. After decoding, the raw type string becomes a
 * ProductType and the raw start string becomes a Date. Both derived getters then work from that
 * parsed start: one formats it for reminder display, and the other splits the minutes left until
 * server time catches up with it.
 */
package co.dalmelor.ott.service.notification.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.programme.TimeComponents
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Locale

@Serializable
data class Notification(
    val id: Long,
    @SerialName("product_uuid")
    val productUuid: String,
    @SerialName("channel_uuid")
    val parentUuid: String? = null,
    @SerialName("type")
    val typeRaw: String,
    val title: String? = null,
    @SerialName("channel")
    val channelName: String? = null,
    @SerialName("offset_in_minutes")
    val offsetInMinutes: Int? = null,
    @SerialName("program_start")
    val programmeStartRaw: String? = null,
    @SerialName("pc_rating")
    val pcRating: Int? = null
) {
    /**
     * Uppercases with the default locale before the exact enum lookup; valueOf throws if no
     * constant matches, so decoding fails for an unknown type.
     */
    @Transient
    val type: ProductType = ProductType.valueOf(typeRaw.uppercase(Locale.getDefault()))

    /**
     * When programme_start is absent, a new Date() is used instead.
     */
    @Transient
    val programmeStart: Date = programmeStartRaw?.let { AtendeDateFormatter.decodeFullDate(it) } ?: Date()

    val reminderFormatSinceDate: String
        get() = makeReminderFormatDate(programmeStart)

    private fun makeReminderFormatDate(date: Date): String {
        return AtendeDateFormatter.encodeReminderDate(date)
    }

    val remainingStartingTime: TimeComponents?
        get() {
            // Compares whole-minute values of the start and the server clock, so a negative result
            // means the programme has already begun and yields null.
            val minutesLeft = programmeStart.toUnit(TimeUnit.MINUTE) - TimeProvider.getServerDate().toUnit(TimeUnit.MINUTE)
            return if (minutesLeft < 0L) {
                null
            } else if (minutesLeft < 60L) {
                TimeComponents(null, null, minutesLeft.toInt())
            } else if (minutesLeft < 1440L) {
                val minutesPerHour = 60L
                val minutes = minutesLeft % minutesPerHour
                val hours = Math.floor(minutesLeft.div(minutesPerHour).toDouble()).toInt()
                TimeComponents(null, hours, minutes.toInt())
            } else {
                val minutesPerHour = 60L
                val totalHours = Math.floor(minutesLeft.div(minutesPerHour).toDouble()).toInt()
                val minutes = minutesLeft % minutesPerHour
                val hours = totalHours % 24
                val days = totalHours.div(24)
                TimeComponents(days, hours, minutes.toInt())
            }
        }
}
