package co.dalmelor.ott.vectra.usecase.recordings.model

/**
 * What an entry of a flattened device recordings list is: a device name or a section of it.
 */
enum class DeviceRecordingsListTypeTag {
    DEVICE_NAME,
    SECTION
}
