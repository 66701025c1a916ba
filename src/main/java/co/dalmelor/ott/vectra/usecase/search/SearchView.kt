/*
 * Contract for a search screen view that exposes the current input through SearchInputProvider and
 * takes callbacks for search button taps, dynamic typing, clearing the field and touches outside
 * it.
 */
package co.dalmelor.ott.vectra.usecase.search

import co.dalmelor.ott.vectra.usecase.search.base.BaseSearchView

interface SearchView : BaseSearchView<SearchNavigator>, SearchInputProvider {

    fun setOnTouchOutsideSearchInputFieldAction(onTouchOutsideSearchInputFieldAction: () -> Unit)

    fun focusSearchInputFieldAtStart()

    fun setOnSearchButtonTapAction(action: (String) -> Unit)

    fun setOnDynamicSearchAction(action: (String) -> Unit)

    fun checkInitialSearchArguments(action: (String) -> Unit)

    fun clearSearchInputField()

    fun setOnClearInputFieldAction(action: () -> Unit)

    fun unfocusSearchInputField()
}
