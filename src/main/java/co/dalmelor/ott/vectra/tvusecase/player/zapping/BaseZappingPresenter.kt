/*
 * Fetches the programme airing on every channel at the current server time, turns each
 * channel-programme pair into a ProgrammeTile and passes the list to the subclass through
 * setupAdapter. Building the tiles reads the attached view's channelUuid to mark the tile being
 * watched. Subclasses decide how tiles are shown and which position counts as current.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping

import co.dalmelor.ott.interactor.zapping.ZappingInteractor
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BaseZappingPresenter<ViewType : BaseZappingView> : BasePresenter<ViewType>() {

    /**
     * Resolved lazily from the Kodein container on first access, so a binding must exist before
     * any method below runs.
     */
    protected val interactor: ZappingInteractor by instance()

    protected fun downloadChannels() {
        launch {
            val programmePairs = interactor.getProgrammeAtSpecificTimeAtAllChannels(TimeProvider.getServerDate())

            // Tiles are built and handed to setupAdapter only inside the block that
            // runBlockOrShowError is given.
            programmePairs.runBlockOrShowError { channelsAtSpecificTime ->
                val programmeTiles = makeProgrammeTiles(channelsAtSpecificTime)
                setupAdapter(programmeTiles)
            }
        }
    }

    /**
     * Keeps input order, one tile per pair. The interactor decides preview blocking from the
     * programme and the channel's adult flag. With no view attached the comparison is against
     * null, so a tile is marked watched only if its channel uuid is null too.
     */
    internal fun makeProgrammeTiles(
        channelAndProgrammePairs: List<ChannelAndProgrammePair>
    ): List<ProgrammeTile> = channelAndProgrammePairs.map { channelProgrammePair ->
        ProgrammeTile.from(
            programme =  channelProgrammePair.programme,
            channel = channelProgrammePair.channel,
            isPreviewBlocked = interactor.isProgrammePreviewDisabled(
                programme = channelProgrammePair.programme,
                isChannelAdult = channelProgrammePair.channel.isAdult
            ),
            isWatchedNow = channelProgrammePair.channel.uuid == view?.channelUuid
        )
    }

    private fun List<ChannelAndProgrammePair>.applyGenreFilter(
        genreId: String?
    ): List<ChannelAndProgrammePair> {
        return if (genreId != null) {
            filter { channelAndProgrammePair ->
                channelAndProgrammePair.channel.genres?.any { it.id == genreId } == true
            }
        } else {
            this
        }
    }

    protected abstract fun setupAdapter(programmeTilesList: List<ProgrammeTile>)
    protected abstract fun getCurrentWatchingItemOrDefault(): Int

    companion object {
        /**
         * Position 0, the first tile in the adapter.
         */
        const val DEFAULT_ADAPTER_POSITION = 0
    }
}
