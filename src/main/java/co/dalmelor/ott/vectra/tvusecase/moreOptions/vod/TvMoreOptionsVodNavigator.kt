package co.dalmelor.ott.vectra.tvusecase.moreOptions.vod

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsVodView
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

/**
 * Navigator providing the ability to navigate from [TvMoreOptionsVodView]
 */
interface TvMoreOptionsVodNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToMoreOptionsVodView {
    /**
     * Method that acts as a action response for every option
     */
    fun close()
}
