/*
 * Holds one device's name together with the recording sections shown for it, each pairing
 * Recording items with RecordingCellView.
 */
package co.dalmelor.ott.vectra.usecase.recordings.model

import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

data class DeviceRecordings(
    val deviceName: String,
    val sections: List<SectionTile<Recording, RecordingCellView>>,
) {
    fun flatten(): List<Pair<Any, DeviceRecordingsListTypeTag>> = TODO()
}
