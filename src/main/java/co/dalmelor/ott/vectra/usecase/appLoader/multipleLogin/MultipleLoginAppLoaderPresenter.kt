/*
 * Drives app-loader navigation for the multiple-login flow. Going home waits until the view
 * reports a notification token, then sets up the side menu and navigates. The login route goes to
 * the account screen.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.multipleLogin

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderPresenter
import kotlinx.coroutines.launch

class MultipleLoginAppLoaderPresenter :
    BaseAppLoaderPresenter<MultipleLoginAppLoaderView, MultipleLoginAppLoaderNavigator>() {

    /**
     * Home navigation waits for the view's token callback. With a null token, nothing is sent.
     */
    override fun moveToHome() = view?.let { v ->
        v.setOnNotificationTokenObtainedAction { notificationToken ->
            notificationToken?.let {
                // Sending runs inside a presenter coroutine, so side-menu setup and navigation
                // happen only after the send call returns.
                launch {
                    interactor.sendNotificationToken(it)
                    // runCatching drops any failure from menu setup or navigation instead of
                    // letting it escape the coroutine.
                    runCatching {
                        v.initSideMenuView()
                        v.navigator?.moveToHome()
                    }
                }
            } ?: run {
                v.initSideMenuView()
                v.navigator?.moveToHome()
            }
        }
    }.let { }

    override fun moveToLogin() = view?.navigator?.moveToAccount()
}
