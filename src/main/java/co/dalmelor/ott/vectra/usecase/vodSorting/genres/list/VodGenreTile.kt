/*
 * Wraps a VOD genre as a selectable tile keyed by the genre id, with the genre name as title, so
 * selectable lists can mark which genre is picked.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres.list

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

data class VodGenreTile(override val uuid: String, val title: String?, override var isSelected: Boolean = false): Selectable, HasUuid {

    companion object {
        fun from(genre: VodGenre, isSelected: Boolean = false): VodGenreTile {
            return VodGenreTile(genre.id, genre.name, isSelected)
        }
    }
}
