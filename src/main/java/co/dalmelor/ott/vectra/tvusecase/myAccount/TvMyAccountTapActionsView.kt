/*
 * Tap hooks for the TV my-account screen: each setter hands the view a callback for one button or
 * row, and presenters register these while setting up the view.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount

import co.dalmelor.ott.vectra.usecase.myAccount.base.view.BaseMyAccountTapActionsView

interface TvMyAccountTapActionsView : BaseMyAccountTapActionsView {

    fun setOnAccountChangePinBtnTapAction(action: () -> Unit)
    fun setOnAdultChangePinBtnTapAction(action: () -> Unit)
    fun setOnVideoConfigTapAction(action: () -> Unit)
    fun setOnDiagnosticsBtnTapAction(action: () -> Unit)
    fun setOnPurchaseHistoryBtnTapAction(action: () -> Unit)
    fun setOnRecordingsRowTapAction(action: () -> Unit)
}
