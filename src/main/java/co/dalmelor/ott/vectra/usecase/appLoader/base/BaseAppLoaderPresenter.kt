/*
 * Drives the app loader screen: once the view attaches, it runs startup checks in a coroutine and
 * then routes to login, agreements or home, depending on what the interactor reports. The checks
 * are currently only an API version query. A failed query shows a no-network alert whose OK action
 * reruns the whole sequence. An unsupported version only shows an error and still goes on to
 * navigation. Subclasses supply moveToHome and may override the checks, the navigation targets or
 * the failure handling.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigation
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Runs the startup checks once the view is attached and then moves to the proper screen.
 */
abstract class BaseAppLoaderPresenter<ViewType : BaseAppLoaderView<NavigatorType>, NavigatorType : BaseAppLoaderNavigator> :
    BasePresenter<ViewType>(DispatchersSingleton.mainDispatcher) {

    /**
     * Resolved from the DI container through a property delegate; open so that subclasses can
     * provide their own interactor.
     */
    open val interactor: AppLoaderInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        performChecksAndHandleResult()
    }

    protected open fun performChecksAndHandleResult() {
        launch {
            val result = performChecks()
            // A Result is either success or failure, so exactly one of these two branches runs on
            // each pass.
            if (result.isSuccess) {
                navigateToProperView()
            }
            if (result.exceptionOrNull() != null) {
                handleNoInternetConnection()
            }
        }
    }

    /**
     * @return success with Unit if all is ok, or a failure with the error that occurred
     */
    protected open suspend fun performChecks(): Result<Unit> {
        return checkApiVersion()
    }

    private suspend fun checkApiVersion(): Result<Unit> {
        return interactor.isSupportingValidApiVersion()
            .fold(
                onSuccess = { isSupporting ->
                    if (!isSupporting) {
                        // An unsupported version is shown to the user but still counts as success,
                        // so navigation goes ahead afterwards.
                        showUnsupportedApiVersionError()
                    }
                    Result.success(Unit)
                },
                onFailure = {
                    Result.failure(it)
                }
            )
    }

    private fun showUnsupportedApiVersionError() =
        showError(OttApiError(StringKey.APP_LOADER__API_NOT_SUPPORTED_ERROR))

    protected open fun handleNoInternetConnection() = showNoInternetConnectionError()

    private fun showNoInternetConnectionError() {
        // The OK action restarts the checks, so each failed query can lead back here until one
        // succeeds.
        view?.showNoInternetConnectionAlert(StringKey.GLOBAL_NO_NETWORK_CONNECTION_ERROR) {
            launch {
                performChecksAndHandleResult()
            }
        }
    }

    open fun navigateToProperView() {
        launch {
            when (interactor.getProperNavigation()) {
                is AppLoaderNavigation.Login -> moveToLogin()
                is AppLoaderNavigation.Agreements -> moveToAgreement()
                is AppLoaderNavigation.Home -> {
                    // Launched as its own coroutine, so moveToHome goes ahead without waiting for
                    // the user id lookup.
                    logOnLoginEvent()
                    moveToHome()
                }
            }
        }
    }

    private fun logOnLoginEvent(): Job = launch {
        val userId = interactor.getUserId()

        if (userId != null) {
            view?.setUserId(userId)
        }
    }

    protected abstract fun moveToHome()

    protected open fun moveToLogin(): Unit? = view?.navigator?.moveToLogIn()

    protected open fun moveToAgreement(): Unit? = view?.navigator?.moveToAgreements()

}
