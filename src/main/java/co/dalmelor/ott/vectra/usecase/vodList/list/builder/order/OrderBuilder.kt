package co.dalmelor.ott.vectra.usecase.vodList.list.builder.order

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

/**
 * Makes the sorting a VOD list starts with.
 */
interface OrderBuilder {
    fun makeInitialOrder(title: String): VodSorting

    fun makeSectionInitialOrder(title: String): VodSorting
}
