/*
 * This details-screen variant of the base downloader resolves the play option to an empty
 * sequence. It adds the EPG-for-channel tile the same way as MoreOptionsDownloaderImpl.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

class MoreOptionsInDetailsDownloader(
    coroutineContext: CoroutineContext,
    uuidValidationRepository: UuidValidationRepository
) : BaseMoreOptionsDownloader(coroutineContext, uuidValidationRepository) {
    // The details screen offers no play option.
    override fun getPlayOptionAsync(
        programme: Programme,
        channelUuid: String
    ): Deferred<Sequence<MoreOptionTile>> = async { emptySequence<MoreOptionTile>() }
    /**
     * The tile goes after whatever the incoming sequence already holds, so it comes last among
     * them.
     */
    override suspend fun Sequence<MoreOptionTile>.plusMoveToEpgForChannelOptions(channelTitle: String) =
        plus(MoreOptionTile.forEpgForChannel(channelTitle))
}
