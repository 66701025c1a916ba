/*
 * Lets a view either open external payment selection through its navigator or show the
 * email-not-confirmed dialog, chosen by an approval flag.
 */
package co.dalmelor.ott.vectra.usecase.util.extension

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView

fun <ViewType, NavigatorType> ViewType.handleNavigationToExternalPayment(
    isApproved: Boolean,
    config: PaymentConfiguration
) where ViewType : EmailNotConfirmedDialogShowingView, ViewType : BaseCommonView<NavigatorType>, NavigatorType : CanNavigateToExternalPaymentSelection {
    if (isApproved) {
        // With a null navigator an approved call does nothing, and no dialog is shown either.
        navigator?.moveToExternalPaymentSelection(config)
    } else {
        this.showDialogNotConfirmedView()
    }
}
