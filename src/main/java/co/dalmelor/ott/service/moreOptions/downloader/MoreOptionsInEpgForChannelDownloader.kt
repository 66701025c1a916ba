/*
 * This EPG-for-channel-screen variant of the base downloader resolves the play option to an empty
 * sequence. Unlike the other two variants, it does not override the EPG-for-channel step, so the
 * base class behaviour applies.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence

/**
 * Here async builds the Deferred in this downloader's own scope, which comes from the
 * coroutineContext passed to the base.
 */
class MoreOptionsInEpgForChannelDownloader(
    coroutineContext: CoroutineContext,
    uuidValidationRepository: UuidValidationRepository
) : BaseMoreOptionsDownloader(coroutineContext, uuidValidationRepository) {
    // The EPG-for-channel screen offers no play option.
    override fun getPlayOptionAsync(
        programme: Programme,
        channelUuid: String
    ): Deferred<Sequence<MoreOptionTile>> = async { emptySequence<MoreOptionTile>() }
}
