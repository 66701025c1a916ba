/*
 * Drives the list of sort options for order and direction. When the view attaches, it fills the
 * adapter with options in which ORIGINAL order is preselected, hands the adapter to the view, asks
 * the interactor for initial data once the view reports it is ready, and starts listening for
 * sorting changes. Each received sorting rebuilds every tile, selecting the option whose order and
 * direction match it. A tap only sends the tapped option to the interactor; this presenter does
 * not mark tiles selected on tap.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractor
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingTile
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

class VodSortingPresenter : BasePresenter<VodSortingView>(),
    AsyncOperationListener<VodSorting> {

    override var deferred: Deferred<VodSorting>? = null

    override val changesInteractor: ChangesInteractor<VodSorting>
        get() = interactor

    private val interactor: VodSortingInteractor by instance()

    /**
     * The adapter is resolved by tag, with this presenter's tap action as its argument, so taps
     * come back here.
     */
    private val adapter: VodSortingAdapter by instance(
        tag = "VOD_SORTING_ORDER_ADAPTER",
        arg = createOnVodSortingTapAction()
    )

    private fun createOnVodSortingTapAction() = object : OnVodSortingTapAction {
        override fun onSortingTap(tile: VodSortingTile) {
            interactor.sendSorting(VodSorting(tile.title, tile.order, tile.direction))
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Fills the adapter before the view receives it, so the view shows the default options as
        // soon as the adapter is set.
        downloadSortingOptionsAndSetIntoAdapter()
        setupAdapter()
        setAfterViewReadyToBeFilledAction()
        listenToValueChanges()
    }

    private fun downloadSortingOptionsAndSetIntoAdapter() {
        // Leaves the title null and the direction at VodSorting's default, so whichever option
        // matches ORIGINAL with that direction starts selected.
        populateView(VodSorting(null, SortingOrder.ORIGINAL))
    }

    private fun setupAdapter() {
        view?.setSortingAdapter(adapter)
    }

    private fun setAfterViewReadyToBeFilledAction() {
        view?.setAfterViewReadyToBeFilledAction {
            interactor.sendShouldGetInitialData()
        }
    }

    private fun listenToValueChanges(): Job = launch {
        // A null sorting leaves the current tiles unchanged.
        onStartListening(afterAction = { initialSorting ->
            initialSorting?.let { populateView(it) }
        })
    }

    fun populateView(initialSorting: VodSorting) {
        adapter.setItemsAndNotifyAboutChange(buildVodSortingTiles(initialSorting))
    }

    private fun buildVodSortingTiles(initialSorting: VodSorting): List<VodSortingTile> {
        // If the view is detached, the comparison gives false, so the default list is used.
        val sectionSortingList = if (view?.isFromSections == true) {
            interactor.getSectionSortingList(view)
        } else {
            interactor.getDefaultSortingList(view)
        }
        return buildOptionsWithSelectedOption(
            getSelectedOptionIndex(initialSorting, sectionSortingList),
            sectionSortingList
        )
    }

    // Returns -1 when no option matches the given order and direction
    private fun getSelectedOptionIndex(initialSorting: VodSorting, options: List<VodSorting>): Int {
        // Returns the first match; for example, with options (X ascending, Y descending) and an
        // initial Y descending, the result is 1.
        options.forEachIndexed { index, sorting ->
            if (sorting.order == initialSorting.order && sorting.direction == initialSorting.direction) {
                return index
            }
        }

        return -1
    }

    private fun buildOptionsWithSelectedOption(
        selectedOptionIndex: Int,
        options: List<VodSorting>
    ): List<VodSortingTile> {
        // With index -1, no tile is selected.
        return options.mapIndexed { index, option ->
            buildVodSortingTile(option, index == selectedOptionIndex)
        }
    }

    private fun buildVodSortingTile(sorting: VodSorting, isSelected: Boolean): VodSortingTile {
        return VodSortingTile.from(sorting, isSelected)
    }
}
