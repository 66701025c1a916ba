/*
 * Defines the screen operations and the product UUID that the cancellation presenter relies on.
 */
package co.dalmelor.ott.vectra.usecase.cancelSubscription

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface CancelSubscriptionView : BaseCommonView<CancelSubscriptionNavigator>, LoadingView {

    fun setOnCloseBtnAction(action: () -> Unit)

    fun setOnCloseIconAction(action: () -> Unit)

    fun setOnConfirmBtnAction(action: () -> Unit)

    fun setInformationText(text: String)

    fun close()

    /**
     * When this is null, loading shows an error and confirm taps are ignored.
     */
    val productUuid: String?
}
