/*
 * Holds one entry of the date list: its date, its position and a mutable selected flag.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

data class TvProgrammeDateTile(
    override val uuid: String,
    val date: Date,
    override var isSelected: Boolean,
    val position: Int
) : Selectable, HasUuid  {

    companion object {
        /**
         * Uses the position as the uuid, so position 3 gives uuid "3". Two tiles at the same
         * position therefore share a uuid.
         */
        fun from(position: Int, date: Date, isSelected: Boolean = false): TvProgrammeDateTile {
            return TvProgrammeDateTile(
                position.toString(),
                date,
                isSelected,
                position
            )
        }
    }
}
