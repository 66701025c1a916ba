/*
 * Ties a device to its recording id, if any; a null id makes canRecord true, any id makes it
 * false.
 */
package co.dalmelor.ott.interactor.moreOptions

data class RecordingIdWithRecordingDevice(val recordingId: String?,
                                          val recordingDevice: RecordingDevice) {
    val deviceLocalName get() = recordingDevice.name

    val canRecord: Boolean
        get() = recordingId == null
}
