/*
 * Navigation contract for TV account screens, joining account, update prompt and packets
 * navigation with moves to recordings, favourites, diagnostics and purchase history.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.base

import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.myAccount.base.BaseMyAccountNavigator

interface BaseTvMyAccountNavigator : BaseMyAccountNavigator, UpdatePromptNavigator, CanNavigateToPackets {
    fun moveToRecordings()
    fun moveToFavourites()
    fun moveToDiagnostics()
    fun moveToPurchaseHistory()
}
