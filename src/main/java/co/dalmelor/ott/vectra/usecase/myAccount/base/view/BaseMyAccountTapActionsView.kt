/*
 * Lets a presenter give the view one callback for each tappable row, the logout button and the
 * parental-control PIN switch, to run on tap.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.base.view

interface BaseMyAccountTapActionsView {

    fun setOnPacketsRowTapAction(clickAction: () -> Unit)

    fun setOnRemindersRowTapAction(clickAction: () -> Unit)

    fun setOnYourDevicesRowTapAction(clickAction: () -> Unit)

    fun setOnFavouritesRowTapAction(clickAction: () -> Unit)

    fun setOnLogoutBtnTapAction(clickAction: () -> Unit)

    fun setOnParentalControlChangePinSwitchTapAction(clickAction: () -> Unit)
}
