/*
 * Builds the starting sort setting for a VOD list, named after the list title. Ordinary lists
 * start sorted by title, while sections keep ORIGINAL order, and both use ascending direction.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.builder.order

import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

class OrderBuilderImpl : OrderBuilder {

    companion object {
        private val DEFAULT_ORDER = SortingOrder.TITLE
        private val DEFAULT_DIRECTION = SortingDirection.ASCENDING

        // Sections keep the order in which the items were delivered
        private val SECTION_ORDER = SortingOrder.ORIGINAL
    }

    /**
     * Example: makeInitialOrder("Movies") gives name "Movies", order TITLE, direction ASCENDING.
     */
    override fun makeInitialOrder(title: String) = VodSorting(
        name = title,
        order = DEFAULT_ORDER,
        direction = DEFAULT_DIRECTION,
    )

    override fun makeSectionInitialOrder(title: String) = VodSorting(
        name = title,
        order = SECTION_ORDER,
        direction = DEFAULT_DIRECTION,
    )
}
