/*
 * Builds the TV product's more-options tiles; each method starts an async job that yields a
 * sequence of zero or one tile. Play tiles depend on the programme's timing and on the playback
 * checks made through service. Recording options are always empty. The favourite tile needs a
 * known favourite state and a channel not flagged adult.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class TvMoreOptionsDownloader(
    coroutineContext: CoroutineContext,
    uuidValidationRepository: UuidValidationRepository
) : BaseMoreOptionsDownloader(coroutineContext, uuidValidationRepository) {

    override fun getPlayOptionAsync(
        programme: Programme,
        channelUuid: String
    ): Deferred<Sequence<MoreOptionTile>> = async {
        var options = emptySequence<MoreOptionTile>()

        // Live play wins when the channel can play live and the programme is on now; the past
        // branch is checked only otherwise, so at most one play tile is added.
        if (service.canPlayLive(channelUuid) && isOngoing(programme)) {
            options += MoreOptionTile.forPlay()

        } else if (service.canPlayProgramme(programme, channelUuid) && isPast(programme)) {
            // A past programme that the service allows still needs catch-up support, or no tile is
            // produced.
            if (programme?.canPlayCatchup() == true) {
                options += MoreOptionTile.forPlayPast()
            }
        }

        options
    }

    /**
     * Returns no recording options on TV.
     */
    override fun getRemoveOrAddRecordingOptionsAsync(
        programme: Programme,
        channelUuid: String,
        addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit
    ): Deferred<Sequence<MoreOptionTile>> {
        return async {
            emptySequence<MoreOptionTile>()
        }
    }

    override fun getFavouriteOptionAsync(
        uuid: String?,
        productType: ProductType
    ): Deferred<Sequence<MoreOptionTile>> = async {
        var options = emptySequence<MoreOptionTile>()

        // A null uuid returns the empty sequence without querying the service.
        if (uuid == null) {
            return@async options
        }

        val isFavourite = service.isFavourite(uuid)
        val channel = service.getChannel(uuid).getOrNull()
        val adult = channel?.isAdult

        isFavourite?.let {
            // Both null and false pass, so a channel that getChannel cannot find still gets the
            // tile; a null isFavourite skips it entirely.
            if (adult != true) {
                options += MoreOptionTile.forFavourites(it, productType)
            }
        }

        options
    }
}
