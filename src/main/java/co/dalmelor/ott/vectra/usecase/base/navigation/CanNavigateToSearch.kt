/*
 * Navigation to search, given the search string to start with.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToSearch {
    fun moveToSearch(searchString: String)
}
