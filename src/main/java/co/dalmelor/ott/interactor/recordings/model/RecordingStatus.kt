/*
 * Maps recording status text to three enum values, with any unmatched text becoming FAULT. It also
 * turns each value into an upper-case string, a lower-case request parameter and a display string
 * key.
 */
package co.dalmelor.ott.interactor.recordings.model

import co.dalmelor.ott.string.CommonStringKey
import java.util.Locale

enum class RecordingStatus {
    RECORDED,
    FAULT,
    IN_PROGRESS;

    fun toUpperCaseString() = this.toString().uppercase(Locale.getDefault())
    val asParameter get() = name.lowercase(Locale.getDefault())

    fun toCommonStringKey(): CommonStringKey {
        return when (this) {
            RECORDED -> CommonStringKey.RECORDED
            FAULT -> CommonStringKey.FAILED
            IN_PROGRESS -> CommonStringKey.PLANNED
        }
    }

    companion object {
        fun fromRawType(typeRaw: String): RecordingStatus {
            return try {
                // Input case does not matter. For example, "Recorded" becomes RECORDED, while
                // "pending" makes valueOf throw and ends as FAULT.
                RecordingStatus.valueOf(typeRaw.uppercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                // Unknown statuses are treated as faults
                FAULT
            }
        }
    }
}
