package co.dalmelor.ott.vectra.tvusecase.login.box

import co.dalmelor.ott.vectra.shared.view.SideMenuVisibilityHandler
import co.dalmelor.ott.vectra.tvusecase.login.TvLoginNavigator
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginView

/**
 * Box login screen contract: adds token handling and side-menu visibility control to the base
 * login view.
 */
interface BoxLoginView : BaseLoginView<TvLoginNavigator>, TokenView, SideMenuVisibilityHandler {

    fun getNetworkConnectionTypeName(): String?

    fun setDefaultItemSelected()

    /** Obtains the device serial number and passes it to [action]. */
    suspend fun getSerialNumber(action: (String) -> Unit)

    /** Builds the access key for the given [serialNumber]. */
    fun getAccessKey(serialNumber: String?): String

    /**
     * Nullable, so callers must handle a missing answer as well as true and false.
     */
    fun isLaunched(): Boolean?

    fun showError(title: String, buttonText: String, action: () -> Unit)
}
