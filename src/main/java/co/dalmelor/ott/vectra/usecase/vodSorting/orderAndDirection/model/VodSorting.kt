/*
 * Holds one sorting choice; order and direction can be changed, and direction is ascending unless
 * one is given.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model

import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder

data class VodSorting (
    val name: String?,
    var order: SortingOrder,
    var direction: SortingDirection = SortingDirection.ASCENDING
    )
