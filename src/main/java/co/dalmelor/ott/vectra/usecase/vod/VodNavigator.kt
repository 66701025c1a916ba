/*
 * Merges the general, menu and section navigation contracts into one interface and adds a move to
 * search.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator

interface VodNavigator : Navigator, MenuNavigator, BaseSectionsNavigator {

    fun moveToSearch()
}
