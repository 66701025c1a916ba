/*
 * Turns a list of products into a titled section, choosing the live, live EPG programme or VOD
 * form from what the list contains.
 */
package co.dalmelor.ott.service.section

import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.isLiveEpgProgrammeSection
import co.dalmelor.ott.service.section.model.isLiveSection
import co.dalmelor.ott.service.section.model.toFilteredVodSection
import co.dalmelor.ott.service.section.model.toLiveEpgProgrammeSection
import co.dalmelor.ott.service.section.model.toLiveSection
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

suspend fun List<Product>.mapToSection(
    id: Int? = null,
    title: String = "",
    channelFilterFactory: ChannelFilterFactory,
    availableUuids: Set<String>
): TitledSection<*> {

    // Checks run in order, so a list that passes isLiveSection is never tested for the EPG case,
    // and a list matching neither check becomes a VOD section that gets availableUuids.
    return when {
        this.isLiveSection() -> toLiveSection(id, title, channelFilterFactory, availableUuids)
        // The EPG form gets neither the channel filter factory nor availableUuids.
        this.isLiveEpgProgrammeSection() -> toLiveEpgProgrammeSection(id, title)
        else -> toFilteredVodSection(id, title, availableUuids)
    }
}
