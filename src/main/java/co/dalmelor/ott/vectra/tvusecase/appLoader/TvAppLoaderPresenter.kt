/*
 * Decides where the TV app goes after loading: it asks the interactor for a navigation target and
 * opens login, agreements or home. On the home path it reads the serial number from the view, then
 * logs the login event, downloads the logo and saves the serial. It then reloads subscriber data
 * and channels in the background before moving home. Moving home waits for the view's
 * notification-token callback, and returning to the foreground stops running coroutines and
 * decides again.
 */
package co.dalmelor.ott.vectra.tvusecase.appLoader

import co.dalmelor.ott.interactor.tvAppLoader.TvAppLoaderInteractor
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigation
import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Presenter for the TV app loader
 */
class TvAppLoaderPresenter :
    BaseAppLoaderPresenter<TvAppLoaderView, TvAppLoaderNavigator>() {

    override val interactor: TvAppLoaderInteractor by instance()

    override fun moveToLogin() {
        navigateToLogin()
    }

    override fun handleNoInternetConnection() {
        moveToHome()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Stopping coroutines first keeps work from an earlier pass from running alongside the new
        // navigation decision.
        view?.setOnAppBackInForegroundAction {
            stopCoroutines()
            navigateToProperView()
        }
        view?.hideSideMenuView()
    }

    override fun navigateToProperView() {
        launch {
            when (interactor.getProperNavigation()) {
                is AppLoaderNavigation.Login -> navigateToLogin()
                is AppLoaderNavigation.Home -> moveToHomeAndFillCache()
                is AppLoaderNavigation.Agreements -> moveToAgreement()
            }
        }
    }

    protected fun navigateToLogin() {
        view?.navigator?.moveToLogIn(true)
    }

    private fun moveToHomeAndFillCache() = launchWithLoading {
        saveSerialNumber()
        fillCache()
    }

    private suspend fun saveSerialNumber() {
        view?.getSerialNumber {
            launch {
                // A null serial is logged as an empty string but still passed as null to the logo
                // download; it is saved only when present.
                logOnLoginEvent(it ?: "", interactor.getSystem()?.systemName)
                downloadLogo(it)
            }
            it?.let { interactor.saveSerialNumber(it) }
        }
    }

    /**
     * Download and display logo
     */
    internal suspend fun downloadLogo(nullableSerialNumber: String?) {
        // With no attached view, no logo URL is requested.
        val activity = view ?: return
        val logoUrl = interactor.getLogoUrl(nullableSerialNumber)
        logoUrl?.let {
            activity.showLogo(it)
        }
    }

    /**
     * Store login details and report the login event
     */
    internal suspend fun logOnLoginEvent(serialNumber: String, systemName: String?) {
        // Nothing is stored or logged when no user name is available.
        interactor.getUserName()?.let {
            interactor.setUserLogin(it)
            interactor.setBoxSerialNumber(serialNumber)
            interactor.setSystemName(systemName)
            interactor.setNetworkType(view?.networkConnectionTypeName)
            eventLoggerHelper.onLogin(it)
        }
    }

    private suspend fun fillCache() = executeInBackgroundNoFreeze {
        interactor.reloadSubscriberLocalActive()
        interactor.setAdultContentDisabled()
        // Home is opened here only after the channel fetch succeeds, and runCatching keeps a
        // navigation error from escaping the background block.
        interactor.fetchAllChannelsWithCacheClear().onSuccess {
            interactor.fetchCurrentProgrammes()
            runCatching { moveToHome() }
        }
    }.onFailure {
        moveToHome()
    }

    /**
     * Move to home screen once the notification token is obtained
     */
    override fun moveToHome() {
        view?.run {
            // A non-null token is sent before navigating, while a null token navigates at once.
            setOnNotificationTokenObtainedAction {
                // the view's moveToHome extension performs the actual navigation
                it?.let { token ->
                    launchWithLoading {
                        interactor.sendNotificationToken(token)
                        runCatching {
                            // The qualifier makes this call the view's moveToHome extension, not
                            // this presenter's override.
                            this@run.moveToHome()
                        }
                    }
                } ?: this@run.moveToHome()
            }
        }
    }
}
