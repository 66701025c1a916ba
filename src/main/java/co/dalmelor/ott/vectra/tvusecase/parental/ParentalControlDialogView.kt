/*
 * Defines the dialog's contract: it reports type picks through the registered action, and the
 * presenter later ticks the chosen switch and closes it.
 */
package co.dalmelor.ott.vectra.tvusecase.parental

import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface ParentalControlDialogView : BaseCommonView<ParentalControlDialogNavigator> {

    fun checkParentalControlSwitch(type: ParentalControlType)

    fun setOnParentalControlTypeChangedAction(action: (type: ParentalControlType) -> Unit)

    fun close()
}
