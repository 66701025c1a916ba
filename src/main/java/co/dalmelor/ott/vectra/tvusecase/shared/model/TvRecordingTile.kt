/*
 * Holds a serializable TV summary of a recording. It is built from a shared RecordingTile by from,
 * which copies most fields as they are. The description is not copied: it is replaced by a
 * subtitle made from the service name, plus the start time for recorded items.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model

import co.dalmelor.ott.interactor.recordings.model.RecordingStatus
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming one changes the encoded form.
 */
@Serializable
data class TvRecordingTile(
    val recordingId: String,
    val recordingName: String,
    val description: String,
    val status: RecordingStatus,
    val recorderUid: String?,
    val programmeUuid: String?,
) {
    companion object {
        /**
         * The source's stbId is carried over as recorderUid.
         */
        internal fun from(recording: RecordingTile): TvRecordingTile =
            TvRecordingTile(
                recordingId = recording.recordingId,
                recordingName = recording.recordingName,
                description = getSubtitle(recording),
                status = recording.status,
                recorderUid = recording.stbId,
                programmeUuid = recording.programmeUuid,
            )

        /**
         * Only RECORDED adds the start time, as "serviceName | since". A null serviceName or since
         * becomes empty, e.g. " | since".
         */
        private fun getSubtitle(recording: RecordingTile): String =
            if (recording.status != RecordingStatus.RECORDED) {
                // For example, any non-RECORDED status with serviceName "News" yields just "News",
                // and a null serviceName yields an empty string.
                recording.serviceName ?: ""
            } else {
                (recording.serviceName ?: "") + " | " + (recording.since ?: "")
            }
    }
}
