/*
 * Lets a presenter check or uncheck the parental-control and unavailable-channels switches. A
 * Boolean callback is registered for changes of the hide-unavailable switch.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.base.view

interface BaseMyAccountSwitchActionsView {
    fun checkParentalControlSwitch()

    fun uncheckParentalControlSwitch()

    fun checkShowUnavailableChannelsSwitch()

    fun uncheckShowUnavailableChannelsSwitch()

    fun setOnHideUnavailableChannelsSwitchStateChangedAction(action: (Boolean) -> Unit)
}
