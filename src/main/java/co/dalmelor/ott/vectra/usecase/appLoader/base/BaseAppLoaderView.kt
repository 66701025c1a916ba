/*
 * Screen contract for the app loader presenter, which calls setUserId on reaching home and passes
 * a retry callback into the no-network alert.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.base

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface BaseAppLoaderView<NavigatorType : BaseAppLoaderNavigator> : BaseCommonView<NavigatorType>, LoadingView {

    fun setUserId(login: String)
    fun showNoInternetConnectionAlert(messageKey: StringKey, okAction: () -> Unit)

}
