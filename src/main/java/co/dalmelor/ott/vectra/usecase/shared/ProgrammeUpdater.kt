/*
 * Refreshes programme tiles in list adapters so each channel's tile reflects its current
 * programme. Both methods give an adapter extension a per-channel lambda that looks up the current
 * programme and channel through the interactor and builds a fresh tile, or returns null instead.
 * Lookups use getOrThrow, so any failed Result escapes the suspend call as an exception.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.interactor.shared.UpdatedProgrammeProvider
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.util.extension.updateAllLargeProgrammesToCurrentProgrammes
import co.dalmelor.ott.util.extension.updateAllProgrammesToCurrentProgrammes
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface ProgrammeUpdater: ProgressUpdater {
    /**
     * Narrowed to UpdatedProgrammeProvider so the default methods can look up channels and
     * programmes while it still serves as the ProgressUpdater interactor.
     */
    override val interactor: UpdatedProgrammeProvider

    suspend fun updateProgramme(adapter: ListAdapter<ProgrammeTile, *>) {
        adapter.updateAllProgrammesToCurrentProgrammes { channelId ->

            val currentProgramme = interactor.getCurrentProgrammeForChannelId(channelId).getOrThrow() ?: return@updateAllProgrammesToCurrentProgrammes null
            // A null channel is not rejected here; the tile is still built, and the adult flag
            // passed to the preview check becomes null.
            val channel = interactor.getChannel(channelId).getOrThrow()

            ProgrammeTile.from(
                currentProgramme,
                channel,
                true,
                interactor.isProgrammePreviewDisabled(
                    currentProgramme,
                    channel?.isAdult
                )
            )
        }
    }

    suspend fun updateLargeProgramme(adapter: ListAdapter<ProgrammeLargeTile, *>) {
        adapter.updateAllLargeProgrammesToCurrentProgrammes { channelId ->

            val currentProgramme = interactor
                .getCurrentProgrammeForChannelId(channelId).getOrThrow()
                ?: return@updateAllLargeProgrammesToCurrentProgrammes null
            // Large tiles pair the channel with the programme, so a missing channel returns null
            // rather than building a tile.
            val channel = interactor.getChannel(channelId).getOrThrow()
                ?: return@updateAllLargeProgrammesToCurrentProgrammes null

            ProgrammeLargeTile.from(
                ChannelAndProgrammePair(channel, currentProgramme),
                interactor.isProgrammePreviewDisabled(currentProgramme, channel.isAdult)
            )
        }
    }

}
