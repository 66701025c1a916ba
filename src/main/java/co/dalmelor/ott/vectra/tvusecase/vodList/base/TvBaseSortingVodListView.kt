/*
 * Declares what a sorting VOD list screen must offer on top of the base list view. It holds the
 * active sorting order and direction and a header background URL, and it has a group of members
 * for each sort button: by default, by add date, alphabetical and by production year. Each button
 * group can be marked selected or unselected and takes a tap action as a lambda. The add-date,
 * alphabetical and production-year groups also keep their own direction and can show it.
 */
package co.dalmelor.ott.vectra.tvusecase.vodList.base

import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder

interface TvBaseSortingVodListView : TvBaseVodListView {

    /**
     * Both are nullable, so an implementation must allow no active order or direction.
     */
    var activeSortingOrder: SortingOrder?
    var activeSortingDirection: SortingDirection?

    fun setInitSortByDefaultButtonSelected()
    /**
     * These initial-selection calls are separate from the per-button selected and unselected calls
     * below.
     */
    fun setInitSortAlphabeticallyButtonSelected()

    // Header
    val backgroundUrl: String?
    val isSortByDefaultEnabled: Boolean?

    //SortByDefault button
    fun setSortByDefaultButtonSelected()
    fun setSortByDefaultButtonUnselected()
    /**
     * The view stores the lambda and runs it when the button is tapped, so the tap logic comes
     * from the caller.
     */
    fun setSortByDefaultButtonAction(action: () -> Unit)
    fun showSortByDefaultButton()
    fun hideSortByDefaultButton()

    //SortByAddDate button
    var sortByAddDateDirection: SortingDirection
    fun setSortByDateButtonSelected()
    fun setSortByDateButtonUnelected()
    fun setSortByAddDateButtonAction(action: () -> Unit)
    fun setSortByAddDateIconAscending()
    fun setSortByAddDateIconDescending()

    //Sort Alphabetically
    var sortAlphabeticallyDirection: SortingDirection
    fun setSortAlphabeticallyButtonAction(action: () -> Unit)
    /**
     * The text is passed in by the caller, so each direction can have its own label.
     */
    fun setSortAlphabeticallyButtonTextAscending(buttonText: String)
    fun setSortAlphabeticallyButtonTextDescending(buttonText: String)
    fun setSortAlphabeticallyButtonSelected()
    fun setSortAlphabeticallyButtonUnselected()

    //SortByProductionYear
    var sortByProductionYearDirection: SortingDirection
    fun setSortByYearOfProductionButtonAction(action: () -> Unit)
    fun setSortByProductionButtonSelected()
    fun setSortByProductionButtonUnselected()
    fun setSortByProductionYearAscending()
    fun setSortByProductionYearDescending()
}
