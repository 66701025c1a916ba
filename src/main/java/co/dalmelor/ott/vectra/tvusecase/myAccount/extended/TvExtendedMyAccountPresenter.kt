/*
 * Drives the extended my-account screen by account type: OTT accounts get the all-packets
 * destination and the parental-control PIN tile, and every other type gets the packets destination
 * and the account PIN tile.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.extended

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountPresenter

class TvExtendedMyAccountPresenter :
    BaseTvMyAccountPresenter<TvExtendedMyAccountView, TvExtendedMyAccountNavigator>() {

    override fun setupViewTapActions() {
        super.setupViewTapActions()
        view?.setOnPacketsRowTapAction {
            handleToPacketsNavigator()
        }
    }

    fun handleToPacketsNavigator() {
        if (isPureUserAccountType()) {
            view?.navigator?.moveToAllPackets()
        } else {
            view?.navigator?.moveToPackets()
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The tile's label and action are set only after the base attach step has run.
        setupActionDependsOnAccountUserType()
    }

    private fun setupActionDependsOnAccountUserType() {
        view?.apply {
            if (isPureUserAccountType()) {
                setParentalControlTileText(getString(StringKey.MY_ACCOUNT_LABEL_BTN_PARENTAL_CONTROL_PIN_CHANGE))
                setOnAccountChangePinBtnTapAction {
                    openParentalControlChangePinDialog()
                }
            } else {
                setParentalControlTileText(getString(StringKey.MY_ACCOUNT_LABEL_BTN_ACCOUNT_PIN_CHANGE))
                setOnAccountChangePinBtnTapAction {
                    openAccountChangePinDialog()
                }
            }
        }
    }

    /**
     * Only AccountType.OTT counts as pure, and the type is read from the interactor on every call.
     */
    private fun isPureUserAccountType(): Boolean = interactor.getAccountType() == AccountType.OTT
}
