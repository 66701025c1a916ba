/*
 * Builds the recording lists shown to the user from set-top-box recorders, and removes recordings
 * on them. Recordings for every recorder the recorders repository returns become RecordingTile
 * values, grouped into one section per RecordingStatus. getRecordings also splits those sections
 * per recorder and titles each group with the device's local name. getRecordingsSections and
 * getRecorded fetch through getAllRecordings instead, without the split. The read paths report
 * failures in their result, while removeRecordings throws.
 */
package co.dalmelor.ott.interactor.recordings

import co.dalmelor.ott.interactor.base.changes.ChangesInteractorImpl
import co.dalmelor.ott.interactor.recordings.model.RecordingStatus
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.StringTitledSection
import co.dalmelor.ott.util.extension.createSectionOrNullIfEmpty
import co.dalmelor.ott.util.try_.toTry
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

internal class RecordingsInteractorImpl(
    private val recordersRepository: StbRecordersRepository,
    private val localDevicesRepository: DevicesRepository,
    stbPinRepository: StbPinRepository
) : ChangesInteractorImpl<StbRecorderExternalUidAndPinPair>(stbPinRepository), RecordingsInteractor {

    // Sections by status, split per recorder; empty sections are dropped
    override suspend fun getRecordings() = runCatching {
        // A failure from getRecorders throws here and becomes the failed result, so no recordings
        // are requested.
        val recorders = recordersRepository.getRecorders().getOrThrow()
        // Calls getOrFetchRecordings, whereas getAllRecordings calls getRecordings; the Result is
        // unwrapped on the next line.
        val recordings = getRecordingsForRecorders(recorders.map { it.stbId })
        val recordingTiles = recordings.toRecordingTiles().getOrThrow()
        val allSections = getRecordingsSections(recordingTiles)
        // Each tile carries its recorder's stbId, so each recorder keeps only its own tiles in
        // every status section. The final filter removes a recorder left with no sections.
        recorders.map { recorder ->
            val recorderSpecificSection = allSections.map { section ->
                Section(
                    section.title,
                    section.items.filter { tile ->
                        tile.stbId == recorder.stbId
                    }.toMutableList(),
                )
            }.filter { it.items.isNotEmpty() }

            // A null, empty or whitespace-only name such as "  " falls back to the stbId, which is
            // then passed as the remote name for the local-name lookup.
            val recorderPersonalizedName = recorder.name.takeIf { it.isNullOrBlank().not() } ?: recorder.stbId
            val localName =
                localDevicesRepository.getLocalName(deviceUid = recorder.stbId, remoteName = recorderPersonalizedName)
            StringTitledSection(localName, recorderSpecificSection)
        }.filter { it.items.isNotEmpty() }
    }.toTry()

    private suspend fun getAllRecordings(): Result<List<Recording>> {
        // A recorder-list failure is returned unchanged, and getRecordings is then not called.
        val recorders = recordersRepository.getRecorders().getOrElse { return Result.failure(it) }
        return recordersRepository.getRecordings(recorders.map { it.stbId })
    }

    private suspend fun getRecordingsForRecorders(recorderIds: List<String>): Result<List<Recording>> {
        return recordersRepository.getOrFetchRecordings(recorderIds)
    }

    /**
     * Result.map passes a failure through untouched, and the default filter keeps every tile.
     */
    private fun Result<List<Recording>>.toRecordingTiles(
        filterAction: (RecordingTile) -> Boolean = { true },
    ): Result<List<RecordingTile>> = map { recordings ->
        recordings.map { RecordingTile.from(it) }.filter(filterAction)
    }

    /**
     * Sections follow RecordingStatus declaration order. mapNotNull drops each status for which
     * createSectionOrNullIfEmpty returns null.
     */
    private fun getRecordingsSections(recordings: List<RecordingTile>): List<Section<RecordingTile>> =
        RecordingStatus.values().mapNotNull { status ->
            recordings.filter { recording -> recording.status == status }.createSectionOrNullIfEmpty(
                status.toCommonStringKey()
            )
        }

    /**
     * Removals run one at a time. The first failure throws and stops the remaining operations, and
     * earlier successful calls are not undone here.
     */
    override suspend fun removeRecordings(recordings: List<RecordingOperation>) {
        recordings.forEach { operation ->
            recordersRepository.removeRecording(operation.recordingId, operation.stbId, operation.stbPin).getOrThrow()
        }
    }

    override suspend fun getRecordingsSections(): Result<List<Section<RecordingTile>>> {
        return runCatching {
            val recordings = getAllRecordings().toRecordingTiles().getOrThrow()
            getRecordingsSections(recordings)
        }
    }

    override suspend fun getRecorded(): Result<List<RecordingTile>> =
        getAllRecordings {
            it.status == RecordingStatus.RECORDED
        }

    private suspend fun getAllRecordings(filterAction: (RecordingTile) -> Boolean): Result<List<RecordingTile>> =
        getAllRecordings().toRecordingTiles(filterAction)
}
