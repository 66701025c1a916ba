/*
 * Turns platform search results into UI tiles. Queries go to PlatformSearchInteractor, and mixed
 * results are mapped by type into programme, VOD or channel tiles, with other kinds dropped.
 * Channel lookups by name or by rank each produce a single ChannelTile. Channel-name queries are
 * first normalised so that digits are split from the surrounding text, and showError only logs the
 * throwable.
 */
package co.dalmelor.ott.vectra.tvusecase.platformSearch

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.platformSearch.PlatformSearchInteractor
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import org.kodein.di.instance

class PlatformSearchProvider() : BaseCoroutineScope(Dispatchers.Main) {

    private val interactor: PlatformSearchInteractor by DiProvider.di.instance()

    /**
     * mapCatching passes an interactor failure through unchanged and turns any exception thrown
     * while building tiles into a failed Result.
     */
    suspend fun getSearchResults(query: String): Result<List<Any>> =
        interactor.search(query).mapCatching { list ->
            list.mapNotNull { entry ->
                when (entry) {
                    is ChannelAndProgrammePair -> ProgrammeTile.from(entry.programme, entry.channel)
                    is Vod -> VodTile.from(entry)
                    is Channel -> ChannelTile.from(entry)
                    else -> null
                }
            }
        }

    suspend fun getChannelSearchResult(query: String): Result<ChannelTile> =
        interactor.searchChannel(splitNumbers(query)).mapCatching { makeChannelTile(it) }

    fun searchChannelByRank(rank: Int): ChannelTile? = interactor.searchChannelByRank(rank)?.let { makeChannelTile(it) }

    private fun makeChannelTile(channel: Channel) =
        ChannelTile.from(channel)

    /**
     * Example: in SUPER1Sport the regex matches R1S and rewrites it to R 1 S, giving SUPER 1
     * Sport; runs of spaces then collapse to one, though nothing trims the ends.
     */
    private fun splitNumbers(query: String): String =
        query.replace(Regex("([^\\d-]?)(-?[\\d\\.]+)([^\\d]?)"), "$1 $2 $3") // <- trick to search: SUPER1Sport --> SUPER 1 Sport
            .replace(Regex(" +"), " ")

    override fun showError(error: Throwable) {
        Napier.e(throwable = error, message = "")
    }

}
