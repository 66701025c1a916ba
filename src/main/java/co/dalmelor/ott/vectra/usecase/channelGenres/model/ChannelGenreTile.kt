/*
 * Holds the display data for one selectable channel genre tile, built from a service Genre and a
 * separately supplied name.
 */
package co.dalmelor.ott.vectra.usecase.channelGenres.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

/**
 * isSelected is mutable and is part of the data class's equals and hashCode, so toggling it
 * changes which tiles compare equal.
 */
data class ChannelGenreTile(
    override val uuid: String,
    val title: String,
    val logoUrl: String?,
    override var isSelected: Boolean
) : Selectable, HasUuid {

    companion object {
        fun from(
            genre: Genre,
            name: String,
            isSelected: Boolean = false
        ): ChannelGenreTile = ChannelGenreTile(
            uuid = genre.id,
            title = name,
            logoUrl = genre.images?.iconUrl,
            isSelected = isSelected
        )
    }

}
