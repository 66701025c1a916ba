/*
 * Builds the lists of sorting choices shown to the user and relays the one picked through a
 * ChannelListenerRepository that subscribers read as a channel. The default list holds
 * alphabetical, add date and production year options. The section list puts an original order
 * option in front of those three. View lifecycle handling is passed to the parent class.
 */
package co.dalmelor.ott.interactor.vodSorting.sorting

import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlinx.coroutines.channels.ReceiveChannel

internal class VodSortingInteractorImpl(
    private val sortingRepository: ChannelListenerRepository<VodSorting>,
    viewLifecycleRepository: ChannelListenerRepository<Unit>
) : VodSortingInteractor, ViewLifecycleInteractorImpl(viewLifecycleRepository) {

    override fun subscribeToChanges(): ReceiveChannel<VodSorting> = sortingRepository.subscribeToChannel()

    override fun sendSorting(sorting: VodSorting) = sortingRepository.offerValue(sorting)

    override fun getDefaultSortingList(stringKeyProvider: StringFromStringKeyProvider?): List<VodSorting> =
        listOf(
            makeSortingOption(StringKey.VOD_LIST__SORTING_ALPHABETICAL, SortingOrder.TITLE, stringKeyProvider),
            makeSortingOption(StringKey.VOD_LIST__SORTING_ADD_DATE, SortingOrder.ADD_TIME, stringKeyProvider),
            makeSortingOption(StringKey.VOD_LIST__SORTING_PRODUCTION_YEAR, SortingOrder.YEAR, stringKeyProvider)
        )

    /**
     * With no provider the title is null, so the option keeps its order but has no label.
     */
    private fun makeSortingOption(
        titleKey: StringKey,
        order: SortingOrder,
        stringKeyProvider: StringFromStringKeyProvider?
    ) = VodSorting(stringKeyProvider?.getString(titleKey), order)

    /**
     * Gives four options, with original first and then the three defaults in the same order.
     */
    override fun getSectionSortingList(stringKeyProvider: StringFromStringKeyProvider?): List<VodSorting> {
        return listOf(
            makeSortingOption(StringKey.VOD_LIST_SORT_ORIGINALLY, SortingOrder.ORIGINAL, stringKeyProvider)
        ) + getDefaultSortingList(stringKeyProvider)
    }
}
