/*
 * The default downloader takes all behaviour from BaseMoreOptionsDownloader except the
 * EPG-for-channel step, which it overrides.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

class MoreOptionsDownloaderImpl(
    coroutineContext: CoroutineContext,
    uuidValidationRepository: UuidValidationRepository
) : BaseMoreOptionsDownloader(coroutineContext, uuidValidationRepository) {
    /**
     * Adds one EPG-for-channel tile, titled with the channel, to the end of the lazy sequence.
     */
    override suspend fun Sequence<MoreOptionTile>.plusMoveToEpgForChannelOptions(channelTitle: String) =
        plus(MoreOptionTile.forEpgForChannel(channelTitle))
}
