/*
 * Holds one section of products read from JSON and turns it into a titled section of channels, EPG
 * programmes or VOD items. Each conversion keeps the section id, swaps a null name for an empty
 * string and maps every item through the matching Product conversion into a new mutable list.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import kotlinx.serialization.Serializable

@Serializable
data class ProductSection(
    val activeStatus: Boolean? = null,
    val name: String? = null,
    val rank: Int? = null,
    val id: Int? = null,
    val label: String? = null,
    val contentType: String? = null,
    @Serializable(with = ProductListSerializer::class)
    val items: List<Product> = emptyList()
) {

    /**
     * An empty items list yields a section whose list is also empty.
     */
    fun toLiveSection(): TitledSection<Channel> = TitledSection(
        id,
        name.orEmpty(),
        items.map { it.toChannel() }.toMutableList()
    )

    fun toLiveEpgProgrammeSection(): TitledSection<Programme> = TitledSection(
        id,
        name.orEmpty(),
        items.map { it.toProgramme() }.toMutableList()
    )


    fun toVodSection(): TitledSection<Vod> = TitledSection(
        id,
        name.orEmpty(),
        items.map { it.toVod() }.toMutableList()
    )
}
