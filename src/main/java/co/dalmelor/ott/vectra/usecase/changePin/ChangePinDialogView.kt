/*
 * View contract for the PIN-change dialog: shared PIN-dialog inputs plus a single-progress view
 * typed to MyAccountNavigator.
 */
package co.dalmelor.ott.vectra.usecase.changePin

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.changePin.base.BaseChangePinDialogView
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator

interface ChangePinDialogView : BaseChangePinDialogView, SingleProgressMvpView<MyAccountNavigator>
