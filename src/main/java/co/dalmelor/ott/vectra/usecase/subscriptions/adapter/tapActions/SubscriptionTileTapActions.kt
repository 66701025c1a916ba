/*
 * Groups the modify, renew and cancel tap handlers passed together to subscription tiles.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions

data class SubscriptionTileTapActions(
    val onModifyBtnTapAction: OnModifyBtnTapAction,
    val onRenewBtnTapAction: OnRenewBtnTapAction,
    val onCancelBtnTapAction: OnCancelBtnTapAction
)
