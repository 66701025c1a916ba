/*
 * Converts an API Recording into a serializable, selectable tile model. The companion's from
 * copies fields straight across, turns the raw status into a RecordingStatus, and builds the short
 * description from the service name and start time.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.interactor.recordings.model.RecordingStatus
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import kotlinx.serialization.Serializable

/**
 * isSelected is a var so selection can be toggled on an existing tile.
 */
@Serializable
data class RecordingTile(
    val recordingId: String,
    val recordingName: String,
    val serviceName: String?,
    val description: String = "",
    val longDescription: String = "",
    val duration: Int?,
    val status: RecordingStatus,
    val since: String?,
    val till: String?,
    val programmeUuid: String?,
    val stbId: String?,
    override var isSelected: Boolean = false,
    override val uuid: String = ""
) : SelectableWithUuid {

    companion object {
        /**
         * Arguments are positional and must follow the constructor order; isSelected and uuid keep
         * their defaults, so uuid is empty.
         */
        internal fun from(recording: Recording): RecordingTile =
            RecordingTile(
                recording.recordingId,
                recording.recordingName,
                recording.serviceName,
                recording.getSubtitle(),
                recording.longDescription,
                recording.duration,
                RecordingStatus.fromRawType(recording.status),
                recording.since,
                recording.till,
                recording.programmeUuid,
                recording.stbId
            )

        /**
         * Null parts become empty text: for a recorded item with serviceName "News" and since null
         * this yields "News | ", while any other status yields just "News".
         */
        private fun Recording.getSubtitle(): String =

            if (RecordingStatus.fromRawType(status) != RecordingStatus.RECORDED) {
                (serviceName ?: "")
            } else {
                "${serviceName ?: ""} | ${since ?: ""}"
            }
    }
}
