/*
 * Presenter for the box variant of the my-account screen, adding box-only actions to the base
 * presenter's setup. The PIN button opens the account PIN dialog. A tap on app info opens a
 * settings dialog only when the view allows it. A long press offers logout.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.box

import co.dalmelor.ott.util.extension.toBinaryString
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.myAccount.TvMyAccountNavigator
import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountPresenter
import io.github.aakira.napier.Napier

class BoxMyAccountPresenter :
    BaseTvMyAccountPresenter<BoxMyAccountView, TvMyAccountNavigator>() {

    override fun setupViewTapActions() {
        super.setupViewTapActions()
        view?.apply {
            setOnAccountChangePinBtnTapAction { openAccountChangePinDialog() }
            setOnAppInfoTapAction {
                if (canDisplaySettingsDialog()) {
                    displayUserSettingsDialog()
                }
            }
            setOnAppInfoLongPressAction {
                showLogoutPopup(getString(StringKey.MY_ACCOUNT__LOGOUT_DIALOG), true) {
                    // logOut runs only inside this callback, so logout waits until the multicast
                    // flag has been fetched again with its cache cleared.
                    interactor.fetchCanPlayMulticastWithCacheClear { canPlayMulticast ->
                        Napier.d { "REMOTE-CONFIG: MyAccount - Fetch with cache clear - can play multicast: $canPlayMulticast" }
                        logOut()
                    }
                }
            }
        }
    }

    fun displayUserSettingsDialog() {
        // The message is built in the callback, once the multicast flag is known, and uses the
        // view's diagnostics text read at that moment.
        interactor.fetchCanPlayMulticast { canPlayMulticast: Boolean ->
            val diagnosticsElementText = view?.getDiagnosticsElementText()
            val multicast =
                getString(StringKey.DIAGNOSTICS_SETTINGS) + canPlayMulticast.toBinaryString()
            view?.showSettingsMessage(
                message = diagnosticsElementText?.plus("\n\n")?.plus(multicast) ?: multicast)
        }
    }
}
