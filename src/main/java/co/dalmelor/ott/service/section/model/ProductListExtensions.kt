/*
 * Builds a typed TitledSection from a product list. The is...Section checks look only at the first
 * product to choose the kind. The matching to...Section builder then converts every product, with
 * id and name becoming the section's id and title.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

/**
 * The first product decides the kind for the whole list; an empty list makes first() throw
 * NoSuchElementException.
 */
fun List<Product>.isLiveSection(): Boolean = first().isLive()

fun List<Product>.isLiveEpgProgrammeSection(): Boolean = first().isLiveEpgProgramme()

fun List<Product>.isBannerSection(): Boolean = first().isBanner()

suspend fun List<Product>.toLiveSection(
    id: Int?,
    name: String,
    channelFilterFactory: ChannelFilterFactory,
    availableUuids: Set<String>
): TitledSection<Channel> {
    // Channels pass the factory's availability filter, get availability applied from
    // availableUuids, then sort ascending by rank.
    return TitledSection(
        id = id,
        title = name,
        elements = channelFilterFactory
            .byAvailability()
            .filter(map(Product::toChannel))
            .map { it.applyAvailability(availableUuids) }
            .sortedBy(Channel::rank)
            .toMutableList()
    )
}

fun List<Product>.toLiveEpgProgrammeSection(id: Int?, name: String): TitledSection<Programme> {
    return TitledSection(id, name, map(Product::toProgramme).toMutableList())
}

fun List<Product>.toVodSection(id: Int?, name: String): TitledSection<Vod> {
    // Products that convert to VodType.UNKNOWN are dropped, so the section can be shorter than the
    // input list.
    return TitledSection(
        id = id,
        title = name,
        elements = map(Product::toVod)
            .filter { it.type != VodType.UNKNOWN }
            .toMutableList()
    )
}

fun List<Product>.toFilteredVodSection(
    id: Int?,
    name: String,
    availableUuids: Set<String>
): TitledSection<Vod> {
    // Unlike toVodSection, UNKNOWN types are kept here; each Vod only gets availability applied.
    return TitledSection(
        id = id,
        title = name,
        elements = map { it.toVod().applyAvailability(availableUuids) }.toMutableList()
    )
}

fun List<Product>.toBannerSection(id: Int?, name: String): TitledSection<Banner> {
    return TitledSection(id, name, map(Product::toBanner).toMutableList())
}
