/*
 * Declares where the home use case can navigate: back, section and logout moves come from the
 * inherited navigators, and this interface adds search and my-account.
 */
package co.dalmelor.ott.vectra.usecase.home

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator

interface HomeNavigator
	: MoveBackNavigator,
	BaseSectionsNavigator,
	LogoutNavigator {

	fun moveToSearch()
	fun moveToMyAccount()
}
