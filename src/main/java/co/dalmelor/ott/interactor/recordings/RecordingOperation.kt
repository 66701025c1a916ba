package co.dalmelor.ott.interactor.recordings

/**
 * Class representing operation to be done on a recording.
 *
 * @property recordingId The ID of the recording.
 * @property stbId The ID of the STB.
 * @property stbPin The PIN of the STB.
 */
data class RecordingOperation(
    val recordingId: String,
    val stbId: String,
    val stbPin: String
)
