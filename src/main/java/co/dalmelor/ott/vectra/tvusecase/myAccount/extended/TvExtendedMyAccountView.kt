/*
 * Adds the parental-control PIN dialog and a setter for the PIN tile's label, which the presenter
 * sets per account type.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.extended

import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountView

interface TvExtendedMyAccountView :
    BaseTvMyAccountView<TvExtendedMyAccountNavigator> {

    fun openParentalControlChangePinDialog()

    fun setParentalControlTileText(tileText: String)
}
