/*
 * Wraps a private mutable list of ChannelAndProgrammePair values and exposes it only for reading.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair

data class LargeSection(
    private val largeElements: MutableList<ChannelAndProgrammePair> = mutableListOf()
) {
    /**
     * Builds a new copy on each read, so callers cannot change the backing list.
     */
    val allElements: List<ChannelAndProgrammePair> get() = largeElements.toList()
}
