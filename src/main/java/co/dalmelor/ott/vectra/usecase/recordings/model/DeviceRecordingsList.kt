/*
 * Wraps the recordings of several devices in one list value.
 */
package co.dalmelor.ott.vectra.usecase.recordings.model

data class DeviceRecordingsList(
    val deviceRecordingsList: List<DeviceRecordings>
) {
    fun flatten(): List<Pair<Any, DeviceRecordingsListTypeTag>> = TODO()
}
