/*
 * Groups channels into titled sections, one per distinct genre found across all channels, in the
 * genres' natural sort order. A channel with several genres appears in several sections. When no
 * channel carries any genre, every channel goes into a single untitled section instead.
 */
package co.dalmelor.ott.interactor.channel.helper

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelSection
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

class ChannelSectionBuilderImpl : ChannelSectionBuilder {

    override fun buildChannelSection(title: String, channels: List<Channel>): ChannelSection {
        return ChannelSection(title, channels)
    }

    /**
     * Example: with A(news), B(news, sport) and C(no genres), the result is a news section [A, B]
     * and a sport section [B]; C appears in no section.
     */
    override fun buildChannelSections(
        channels: List<Channel>,
        stringKeyProvider: StringFromStringKeyProvider
    ): List<ChannelSection> {
        // First we need to get all the unique genres from the list of channels:
        val uniqueGenresSorted = buildUniqueGenres(channels).sorted()
        if (uniqueGenresSorted.isNotEmpty()) {
            return uniqueGenresSorted.map { buildChannelSection(it, channels, stringKeyProvider) }
        } else {
            // This branch is taken when the list is empty or no channel has genres, so the result
            // always holds at least one section.
            return listOf(ChannelSection("", channels))
        }
    }

    private fun buildUniqueGenres(channels: List<Channel>): Set<Genre> {
        val uniqueGenres = mutableListOf<Genre>()
        // A null genres list counts as empty. Duplicates are removed by toSet, which relies on
        // Genre equality.
        channels.forEach { uniqueGenres.addAll(it.genres.orEmpty()) }
        return uniqueGenres.toSet()
    }

    private fun buildChannelSection(
        genre: Genre,
        channels: List<Channel>,
        stringKeyProvider: StringFromStringKeyProvider
    ): ChannelSection {
        // Choose channels with matched genre:
        val sectionChannels = channels.filter { it.hasCommonGenreIds(listOf(genre.id)) }
        // And put it into ChannelSection:
        return ChannelSection(
            title = getGenreName(genre, stringKeyProvider),
            channels = sectionChannels
        )
    }

    /**
     * The title may be blank, depending on what getNameOrBlank returns for the genre.
     */
    private fun getGenreName(genre: Genre, stringKeyProvider: StringFromStringKeyProvider): String {
        return Genre.getNameOrBlank(genre, stringKeyProvider)
    }

}
