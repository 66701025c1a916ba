/*
 * Turns a sorting option into a list tile that carries selection state and a uuid for the list
 * adapter.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

data class VodSortingTile(
    val title: String?,
    val order: SortingOrder,
    val direction: SortingDirection,
    override var isSelected: Boolean = false,
    override val uuid: String = ""
) : Selectable, HasUuid {

    companion object {
        /**
         * Copies name into title and passes isSelected through; uuid keeps its default, so every
         * tile built here has the same uuid.
         */
        fun from(sorting: VodSorting, isSelected: Boolean = false) =
            VodSortingTile(
                sorting.name,
                sorting.order,
                sorting.direction,
                isSelected
            )
    }
}
