/*
 * Groups the navigation abilities the search screen needs: logging out, moving back and the shared
 * section navigation targets.
 */
package co.dalmelor.ott.vectra.usecase.search

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator

interface SearchNavigator :
    LogoutNavigator,
    MoveBackNavigator,
    BaseSectionsNavigator
