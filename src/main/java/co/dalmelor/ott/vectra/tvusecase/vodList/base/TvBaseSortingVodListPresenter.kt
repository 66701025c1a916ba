/*
 * Adds four sort buttons to a TV VOD list presenter: title, add date, production year and default
 * section. populateView wires the buttons, sets the alphabetical label and the default button's
 * visibility, then calls the subclass's initSorting. A sort click downloads with that button's
 * stored direction and records it as the view's active order and direction. It then highlights the
 * button, updates its label or icon and flips the stored direction, so the next click reverses the
 * sort. Paging through downloadItemsAndStartJob reads the active order back from the view. The
 * background is set on resume and cleared before detach.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.base

import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import kotlinx.coroutines.Job

abstract class TvBaseSortingVodListPresenter<ViewType : TvBaseSortingVodListView> :
    TvBaseVodListPresenter<ViewType>() {

    companion object {
        /**
         * Passed as clearOffset on every sort change, so each new sort asks downloadItems to start
         * from a cleared offset instead of continuing the previous listing.
         */
        const val CLEAR_OFFSET = true
        private const val SORT_ALPHABETICALLY_ASCENDING_SUFFIX = "(A-Z)"
        private const val SORT_ALPHABETICALLY_DESCENDING_SUFFIX = "(Z-A)"
    }

    override fun populateView() {
        super.populateView()
        configureSortButtons()
        initSorting()
    }

    override fun downloadItemsAndStartJob(afterLoadingBlock: (List<Vod>) -> Unit) {
        // Starts a download only when there is no job or the last one has ended, so repeated calls
        // while loading do not run in parallel. The active order and direction come from the view,
        // so follow-up loads keep the current sort; both are null for the default section or
        // without a view.
        if (downloadJob == null || !downloadJob!!.isActive) {
            downloadJob = launchWithLoading {
                downloadItems(afterLoadingBlock, view?.activeSortingOrder, view?.activeSortingDirection)
            }
        }
    }

    protected abstract fun initSorting()

    /**
     * Null order and null direction request the section's own default ordering.
     */
    protected fun initDefaultSectionSort() {
        downloadVods(sortingOrder = null, clearOffset = CLEAR_OFFSET, sortingDirection = null)
    }

    private fun setInitialSortAlphabeticallyButtonText() {
        view?.let {
            // The label follows the stored direction: ASCENDING gives the "(A-Z)" text and
            // anything else gives "(Z-A)".
            if (it.sortAlphabeticallyDirection == SortingDirection.ASCENDING) it.setSortAlphabeticallyButtonTextAscending(
                getSortAlphabeticallyString(SORT_ALPHABETICALLY_ASCENDING_SUFFIX)
            ) else it.setSortAlphabeticallyButtonTextDescending(
                getSortAlphabeticallyString(SORT_ALPHABETICALLY_DESCENDING_SUFFIX)
            )
        }
    }

    /**
     * The returned Job is not stored in downloadJob, so sort requests are not blocked by the guard
     * in downloadItemsAndStartJob. Results go to setListItemsAndNotifyAboutChange.
     */
    protected fun downloadVods(sortingOrder: SortingOrder?, clearOffset: Boolean, sortingDirection: SortingDirection?): Job = launchWithLoading {
        downloadItems({ setListItemsAndNotifyAboutChange(it) }, sortingOrder, sortingDirection, clearOffset)
    }
    private fun configureSortButtons() {
        setSortAlphabeticallyButtonAction()
        setSortByAddDateButtonAction()
        setSortByYearOfProductionButtonAction()
        setSortByDefaultSectionButtonAction()

        if (view?.isSortByDefaultEnabled == true) view?.hideSortByDefaultButton() else view?.showSortByDefaultButton()
        setInitialSortAlphabeticallyButtonText()
    }

    private fun setSortAlphabeticallyButtonAction() = view?.let {
        it.setSortAlphabeticallyButtonAction {
            // The download uses the direction stored before the click, and the flip happens last.
            // With ASCENDING stored, the list loads A-Z and the label shows "(A-Z)". The stored
            // value then becomes DESCENDING, so the next click loads Z-A.
            downloadVods(SortingOrder.TITLE, CLEAR_OFFSET, it.sortAlphabeticallyDirection)
            it.activeSortingOrder = SortingOrder.TITLE
            it.activeSortingDirection = it.sortAlphabeticallyDirection
            performSortAlphabeticallyButtonClickChanges(it.sortAlphabeticallyDirection)
        }
    }


    private fun performSortAlphabeticallyButtonClickChanges(sortingDirection: SortingDirection?) {
        selectSortAlphabetically()
        changeSortAlphabeticallyButtonText(sortingDirection)
        // The setter lambda writes the flipped value back to the view's alphabetical direction
        // field only.
        setSortingDirection(sortingDirection) { view?.sortAlphabeticallyDirection = it }
    }

    private fun changeSortAlphabeticallyButtonText(sortingDirection: SortingDirection?) {
        if (sortingDirection == SortingDirection.DESCENDING) view?.setSortAlphabeticallyButtonTextDescending(
            getSortAlphabeticallyString(SORT_ALPHABETICALLY_DESCENDING_SUFFIX)
        )
        else view?.setSortAlphabeticallyButtonTextAscending(
            getSortAlphabeticallyString(
                SORT_ALPHABETICALLY_ASCENDING_SUFFIX
            )
        )
    }

    private fun selectSortAlphabetically() = view?.run {
        setSortAlphabeticallyButtonSelected()
        setSortByDateButtonUnelected()
        setSortByProductionButtonUnselected()
        setSortByDefaultButtonUnselected()
    }

    private fun setSortByAddDateButtonAction() = view?.let {
        it.setSortByAddDateButtonAction {
            // Same order as the title button: load with the current direction, record it as
            // active, then flip the stored direction for the next click.
            downloadVods(SortingOrder.ADD_TIME, CLEAR_OFFSET, it.sortByAddDateDirection)
            view?.activeSortingOrder = SortingOrder.ADD_TIME
            view?.activeSortingDirection = it.sortByAddDateDirection
            performSortByAddDateButtonClickChanges(it.sortByAddDateDirection)
        }
    }

    private fun performSortByAddDateButtonClickChanges(sortingDirection: SortingDirection?) {
        selectSortByDate()
        changeSortByAddDateButtonIcon(sortingDirection)
        setSortingDirection(sortingDirection) { view?.sortByAddDateDirection = it }
    }

    private fun changeSortByAddDateButtonIcon(sortingDirection: SortingDirection?) {
        // A null direction falls through to the ascending icon.
        if (sortingDirection == SortingDirection.DESCENDING) view?.setSortByAddDateIconDescending()
        else view?.setSortByAddDateIconAscending()
    }

    private fun selectSortByDate() = view?.run {
        setSortAlphabeticallyButtonUnselected()
        setSortByDateButtonSelected()
        setSortByProductionButtonUnselected()
        setSortByDefaultButtonUnselected()
    }

    private fun setSortByYearOfProductionButtonAction() = view?.let {
        it.setSortByYearOfProductionButtonAction {
            // Uses the production-year direction, which is kept separately from the other buttons,
            // so each button remembers its own next direction.
            downloadVods(SortingOrder.YEAR, CLEAR_OFFSET, it.sortByProductionYearDirection)
            it.activeSortingOrder = SortingOrder.YEAR
            it.activeSortingDirection = it.sortByProductionYearDirection
            performSortByYearOfProductionButtonClickChanges(it.sortByProductionYearDirection)
        }
    }

    private fun performSortByYearOfProductionButtonClickChanges(sortingDirection: SortingDirection?) {
        selectSortByProductionYear()
        changeSortByYearOfProductionButtonIcon(sortingDirection)
        setSortingDirection(sortingDirection) { view?.sortByProductionYearDirection = it }
    }

    private fun changeSortByYearOfProductionButtonIcon(sortingDirection: SortingDirection?) {
        if (sortingDirection == SortingDirection.DESCENDING) view?.setSortByProductionYearDescending()
        else view?.setSortByProductionYearAscending()
    }

    private fun selectSortByProductionYear() = view?.run {
        setSortAlphabeticallyButtonUnselected()
        setSortByDateButtonUnelected()
        setSortByProductionButtonSelected()
        setSortByDefaultButtonUnselected()
    }

    private fun setSortByDefaultSectionButtonAction() = view?.let {
        it.setSortByDefaultButtonAction {
            // The default button has no direction to flip. It clears the active order and
            // direction, so later page loads go out unsorted.
            selectSortByDefaultSection()
            downloadVods(sortingOrder = null, clearOffset = CLEAR_OFFSET, sortingDirection = null)
            it.activeSortingOrder = null
            it.activeSortingDirection = null
        }
    }

    private fun selectSortByDefaultSection() = view?.run {
        setSortAlphabeticallyButtonUnselected()
        setSortByDateButtonUnelected()
        setSortByProductionButtonUnselected()
        setSortByDefaultButtonSelected()
    }

    /**
     * Toggles a direction for the next click. ASCENDING gives DESCENDING, while DESCENDING or null
     * give ASCENDING, so an unset direction starts out sorting ascending.
     */
    private fun setSortingDirection(sortingDirection: SortingDirection?, action: (SortingDirection) -> Unit) {
        if (sortingDirection == SortingDirection.ASCENDING) action(SortingDirection.DESCENDING)
        else action(SortingDirection.ASCENDING)
    }

    /**
     * Without a view it returns just the suffix. Otherwise it fills the localized
     * alphabetical-sort template with the suffix, and falls back to the bare suffix if the
     * formatter returns null.
     */
    private fun getSortAlphabeticallyString(sortingDirectionSuffix: String): String =
        if (view == null) sortingDirectionSuffix else StringFormatter.format(
            getString(StringKey.VOD_LIST_SORT_ALPHABETICALLY), sortingDirectionSuffix
        ) ?: sortingDirectionSuffix

    override fun afterViewResumed() {
        super.afterViewResumed()
        manageBackground()
    }

    private fun manageBackground() {
        view?.run {
            // A null backgroundUrl takes the elvis branch and clears any background left over from
            // earlier.
            backgroundUrl?.let { setBackground(it) } ?: clearBackground()
        }
    }

    override fun onViewWillDetach() {
        // Clears the background before the parent's detach handling runs, while the view reference
        // is still available.
        view?.clearBackground()
        super.onViewWillDetach()
    }
}
