/*
 * Defers the move to home until the view reports a notification token: the token is sent through
 * the interactor, then the side menu is built and the navigator goes home.
 */
package co.dalmelor.ott.vectra.usecase.appLoader

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderPresenter

import kotlinx.coroutines.launch

class AppLoaderPresenter : BaseAppLoaderPresenter<AppLoaderView, AppLoaderNavigator>() {
    override fun moveToHome() {
        // With no view attached, nothing is registered and no navigation happens.
        this.view?.let { view ->
            view.setOnNotificationTokenObtainedAction { token ->
                launch {
                    // A null token is sent as an empty string.
                    interactor.sendNotificationToken(token.orEmpty())
                    try {
                        view.initSideMenuView()
                        view.navigator?.moveToHome()
                    } catch (e: Throwable) {
                        // Failures while opening the home screen are ignored
                    }
                }
            }
        }
    }
}
