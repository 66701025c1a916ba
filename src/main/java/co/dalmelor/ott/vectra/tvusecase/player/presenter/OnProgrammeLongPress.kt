/*
 * Routes a long press on a programme tile through the presenter's navigation helper, using the
 * view's navigator as the more-options target.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.base.interaction.ProgrammeInteractionNavigationHelper
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal suspend fun TvLivePlayerPresenter.onProgrammeLongPress(tile: ProgrammeTile) {
    // Does nothing when the view or its navigator is null.
    view?.navigator?.let {
        (this as ProgrammeInteractionNavigationHelper)
            .navigateProgrammeTileLongPressAction(it as CanNavigateToMoreOptionsView, tile)
    }
}
