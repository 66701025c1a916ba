/*
 * Turns raw search service results into typed entities, fetching the channel from the EPG service
 * when a hit is a live programme. Both list searches sort each hit through the same ordered checks
 * and drop unmatched hits, while failures pass through unchanged.
 */
package co.dalmelor.ott.interactor.platformSearch

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.search.SearchService

internal class PlatformSearchInteractorImpl(
    private val searchService: SearchService,
    private val epgService: EpgService
) : PlatformSearchInteractor {

    override suspend fun search(query: String): Result<List<Any>> = searchService.search(query)
        .fold(
            onSuccess = { searchResults ->
                searchResults
                    .mapNotNull {
                        // The live EPG programme check runs first, so a hit that would also pass
                        // isLive is paired with its channel rather than returned as a bare
                        // channel; hits matching no branch become null and mapNotNull drops them.
                        when {
                            it.isLiveEpgProgramme() -> {
                                val programme = it.toProgramme()
                                createChannelAndProgrammePair(programme)
                            }
                            it.isLive() -> it.toChannel()
                            it.isVod() || it.isSeries() -> it.toVod()
                            else -> null
                        }
                    }
                    .let { Result.success(it) }
            },
            onFailure = { Result.failure(it) }
        )

    override suspend fun searchProduct(query: String, productType: ProductType): Result<List<Any>> =
        searchService.searchProduct(query, productType)
            .fold(
                onSuccess = { searchResults ->
                    searchResults
                        .mapNotNull {
                            // Same branch order as search; a programme whose channel cannot be
                            // resolved yields null and is left out of the list.
                            when {
                                it.isLiveEpgProgramme() -> createChannelAndProgrammePair(it.toProgramme())
                                it.isLive() -> it.toChannel()
                                it.isVod() || it.isSeries() -> it.toVod()
                                else -> null
                            }
                        }
                        .let { Result.success(it) }
                },
                onFailure = { Result.failure(it) }
            )

    /**
     * Result.map converts only a success, and a failure is returned as is.
     */
    override suspend fun searchChannel(keyword: String): Result<Channel> = searchService.searchChannel(keyword)
        .map { it.toChannel() }

    /**
     * Yields null when the programme has no channel UUID or the EPG lookup fails, since getOrNull
     * discards the error.
     */
    private suspend fun createChannelAndProgrammePair(programme: Programme): ChannelAndProgrammePair? =
        programme
            .channelUuid
            ?.let { uuid ->
                epgService
                    .getChannel(uuid)
                    .getOrNull()
            }
            ?.let { channel -> ChannelAndProgrammePair(channel, programme) }

    /**
     * Not suspending, unlike the searches, and may return null.
     */
    override fun searchChannelByRank(rank: Int): Channel? = epgService.getChannelByRank(rank)
}
