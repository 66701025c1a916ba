/*
 * Passes a tapped programme tile straight to the navigator's tap action, returning early if the
 * presenter has no view or that view has no navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

suspend fun BaseTvSectionsPresenter<*, *>.onProgrammeTap(
    item: ProgrammeTile
) {
    val view = view ?: return
    val navigator = view.navigator ?: return
    (navigator as CanNavigateToMoreOptionsView).navigateProgrammeTileTapAction(item)
}
