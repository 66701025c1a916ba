/*
 * Declares how more-option tiles are fetched for a programme or a VOD item. A programme lookup
 * returns a Try that holds either the tile set or a Throwable. The VOD lookup returns the set
 * directly.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

interface MoreOptionsDownloader {
    suspend fun getMoreOptionTilesForProgrammeId(
        programmeUuid: String,
        channelUuid: String?,
        source: ProgrammeMoreOptionsSource,
        setReminderIdAction: (Int) -> Unit,
        addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit
    ): Try<Set<MoreOptionTile>, Throwable>

    suspend fun getMoreOptionTilesForVodUuid(vodUuid: String): Set<MoreOptionTile>
}
