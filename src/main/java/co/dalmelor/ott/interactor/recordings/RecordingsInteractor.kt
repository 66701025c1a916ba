/*
 * Declares recording access for callers: three suspend queries that return recording tiles in
 * differently shaped results, and one suspend removal that takes a list of RecordingOperation
 * values.
 */
package co.dalmelor.ott.interactor.recordings

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.StringTitledSection
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

interface RecordingsInteractor : ChangesInteractor<StbRecorderExternalUidAndPinPair> {
    /**
     * Unlike the other queries, this one reports failure through Try with a Throwable error rather
     * than Kotlin Result.
     */
    suspend fun getRecordings(): Try<List<StringTitledSection<Section<RecordingTile>>>, Throwable>
    suspend fun removeRecordings(recordings: List<RecordingOperation>)

    /**
     * Returns the recordings grouped into sections instead of a simple list.
     */
    suspend fun getRecordingsSections(): Result<List<Section<RecordingTile>>>
    suspend fun getRecorded(): Result<List<RecordingTile>>
}
