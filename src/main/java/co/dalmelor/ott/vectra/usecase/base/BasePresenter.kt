/*
 * Ties a view's lifecycle to a coroutine scope and turns failures into messages on that view.
 * attachView stores the view, runs its setup, hides blocking loading, sets refreshAvailables as
 * the foreground action and registers this presenter with the interactor; detachView calls
 * stopCoroutines and unregisters before clearing the view. showError sends an OttApiError to
 * showApiError, which may prolong the session, log out, or map the error to a StringKey; other
 * errors go through the HTTP client key provider. Subclass helpers fold Result values into
 * showError and wrap launches with loading indicators or network checks.
 */
package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractor
import co.dalmelor.ott.service.api.error.OttApiErrNumber
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.network.provider.HttpClientErrorStringKeyProvider
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingObserver
import co.dalmelor.ott.util.analytics.event.helper.EventLoggerHelper
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.error.UIError
import co.dalmelor.ott.util.error.toUIError
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import io.github.aakira.napier.Napier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * The default context is the main dispatcher from DispatchersSingleton; View fixes which view and
 * navigator type subclasses get.
 */
abstract class BasePresenter<View : BaseCommonView<out Navigator>>(
    context: CoroutineContext = DispatchersSingleton.mainDispatcher,
) : BaseCoroutineScope(context), Presenter<View>, DIAware, TransactionFinishingObserver {

    companion object {
        /**
         * Joined with the code's string form to look up a StringKey by name, so a code printing as
         * "X" looks up the key named "APIERR_X".
         */
        private const val API_ERROR_PREFIX = "APIERR_"
        /**
         * Prefix and suffix wrap an error number, so 1234 becomes " (1234)" appended to a message.
         */
        private const val ERROR_NUMBER_PREFIX = " ("
        private const val ERROR_NUMBER_SUFFIX = ")"
    }

    /**
     * Set only by attachView and cleared by detachView; every call through it is a safe call, so
     * work ending after detach changes nothing on screen.
     */
    var view: View? = null

    /** The attached view, as the subclasses read it; null outside attachView..detachView. */
    @JvmName("getAttachedView")
    fun getView(): View? = view
    /**
     * The three delegated properties below resolve from this container on first read.
     */
    override val di: DI
        get() = DiProvider.di

    private val interactor: BaseUseCaseInteractor by instance()
    private val httpClientErrorStringKeyProvider: HttpClientErrorStringKeyProvider by instance()
    /**
     * Resolved with the Firebase analytics argument and used for screen events in
     * afterViewResumed.
     */
    val eventLoggerHelper: EventLoggerHelper by instance(arg = Analytics.Firebase)

    /**
     * The finishing step runs in this scope; its Boolean goes to onShowTransactionAlert and any
     * failure goes to showError.
     */
    open override fun onFinished(onFinish: suspend () -> Result<Boolean>) {
        launch {
            val result = onFinish()
            result.runBlockOrShowError(block = ::onShowTransactionAlert)
        }
    }

    /**
     * On success the success alert waits for reloadAvailableProducts, and a failed reload shows
     * that error instead; on failure the failure alert is shown at once.
     */
    protected open fun onShowTransactionAlert(success: Boolean) {
        if (success) {
            launch {
                val result = interactor.reloadAvailableProducts()
                result.runBlockOrShowError {
                    view?.showTransactionAlert(messageKey = StringKey.PAYMENT__APPLE_SUBSCRIPTION_SUCCESS_TEXT)
                }
            }
        } else {
            view?.showTransactionAlert(messageKey = StringKey.PAYMENT__FAILURE_TEXT)
        }
    }

    /**
     * After the error is shown by type, it is always logged on the view, with GLOBAL_ERROR_UNKNOWN
     * standing in when it has no message.
     */
    public override fun showError(error: Throwable) {
        val isApi = error is OttApiError
        Napier.e(message = "Error: isOttApiException - $isApi:\n", throwable = error)

        if (isApi) {
            val ottError = (error as OttApiError)
            showApiError(error = ottError)
        } else {
            handleCustomError(error)
        }

        logInternalError(errorMessage = error.message)
    }

    /**
     * Nothing is shown when the provider has no key. With a key, a UIError built from the key is
     * preferred, and the plain localized text is shown only when no UIError applies.
     */
    protected fun handleCustomError(error: Throwable) {
        val errorKey = httpClientErrorStringKeyProvider.getErrorStringKey(error = error)
        errorKey?.let {
            val errorMessage = view?.getString(errorKey)
            val uiError = errorKey.toUIError(errorMessage = errorMessage.orEmpty())
            uiError?.let { view?.showUIError(uiError = it) }
                ?: errorMessage?.let { view?.showError(message = it) }
        }
    }

    /**
     * A key whose text is "Request failed" plus error number 1234 gives "Request failed (1234)";
     * with no number the text stands alone.
     */
    private fun getApiErrorMsgText(error: OttApiError): String =
        getString(getApiErrorMsg(error = error)) + (getErrorCodeNumber(error = error) ?: "")

    /**
     * The API code is tried first, then the error number. A code whose key is APIERR_UNKNOWN falls
     * through to the number. A code with no matching StringKey makes valueOf throw, and the catch
     * returns APIERR_UNKNOWN without trying the number.
     */
    protected fun getApiErrorMsg(error: OttApiError): StringKey =
        try {
            error.ottApiErrorCode?.let { apiCode ->
                val key = StringKey.valueOf("$API_ERROR_PREFIX$apiCode")
                key.takeIf { it != StringKey.APIERR_UNKNOWN }
            } ?: error.errorCodeNumber?.let { errorNumber ->
                val key = OttApiErrNumber.fromNumber(type = errorNumber)?.name?.let {
                    StringKey.valueOf(value = it)
                }

                // Null here means OttApiErrNumber has no entry for this number.
                key ?: StringKey.APIERR_UNKNOWN
            } ?: StringKey.APIERR_UNKNOWN
        } catch (e: IllegalArgumentException) {
            StringKey.APIERR_UNKNOWN
        }

    /**
     * Only an OttApiError carrying a number gets the " (N)" suffix; any other error returns
     * errorText unchanged.
     */
    protected fun getErrorMessageText(error: Throwable, errorText: String): String {
        var message = errorText

        val ottApiError = error as? OttApiError
        ottApiError?.let {
            val errorCodeNumberText = getErrorCodeNumber(error = ottApiError)
            errorCodeNumberText?.let {
                message += errorCodeNumberText
            }
        }

        return message
    }

    /**
     * Null when the error carries no number, so callers append nothing.
     */
    private fun getErrorCodeNumber(error: OttApiError): String? {
        var errorCodeNumberText: String? = null

        val errorCodeNumber = error.errorCodeNumber
        errorCodeNumber?.let { errorNumber ->
            errorCodeNumberText = ERROR_NUMBER_PREFIX + errorNumber + ERROR_NUMBER_SUFFIX
        }

        return errorCodeNumberText
    }

    private fun showApiError(error: OttApiError) {
        when (error.ottApiErrorCode) {
            OttApiErrorCode.UNAUTHENTICATED -> {
                val errorCodeNumber = error.errorCodeNumber
                val appCheckTokenRequired = OttApiErrNumber.APIERR_APP_CHECK_TOKEN_REQUIRED.errorNumber
                // UNAUTHENTICATED with no number or any number other than the app check one tries
                // to prolong the session; only the app check number shows its own message.
                if (errorCodeNumber == null || errorCodeNumber != appCheckTokenRequired) {
                    prolongUserToken()
                } else {
                    showApiErrorCode(StringKey.APIERR_AUTHENTICATION_API_APP_CHECK_FAILED)
                }
            }
            // The device is unknown to the API, so the user is logged out and sent back to log in.
            OttApiErrorCode.DEVICE_NOT_EXISTS -> {
                removeUserTokenAndUnregisterFromNotifications()
            }
            OttApiErrorCode.SUBSCRIBER_DEVICES_CHANGING_LIMIT_EXCEEDED -> {
                showApiErrorCode(StringKey.APIERR_SUBSCRIBER_DEVICES_CHANGING_LIMIT_EXCEEDED)
            }
            // This case uses a dedicated UIError carrying the localized provider message instead
            // of the generic text.
            OttApiErrorCode.SUBSCRIBER_EXTERNAL_PROVIDER_RECORD_NOT_FOUND -> {
                view?.showUIError(
                    UIError.SubscriberExternalProviderNotFount(
                        getString(StringKey.APIERR_SUBSCRIBER_EXTERNAL_PROVIDER_MESSAGE)
                    )
                )
            }
            else -> {
                // Every other code shows the mapped message with its number suffix.
                showApiErrorMessage(error)
            }
        }
    }

    /**
     * Returns null when no view is attached.
     */
    fun showApiErrorCode(errorKey: StringKey): Unit? = view?.showError(errorKey)

    /**
     * Navigation waits for logOut to finish and happens only when the view's navigator is a
     * LogoutNavigator.
     */
    private fun removeUserTokenAndUnregisterFromNotifications() {
        launch {
            interactor.logOut()
            (view?.navigator as? LogoutNavigator)?.moveToLogInAndClearBackstack()
        }
    }

    /**
     * Without a session token nothing is attempted. Only an OttApiError from the prolong call
     * leads to logout; other failures are dropped.
     */
    private fun prolongUserToken() {
        if (!interactor.hasSessionToken()) {
            return
        }

        launch {
            interactor.prolongUserToken().fold(
                onSuccess = { Napier.d(message = "User session has been updated.") },
                onFailure = { throwable: Throwable ->
                    if (throwable is OttApiError) {
                        removeUserTokenAndUnregisterFromNotifications()
                    }
                }
            )
        }
    }

    private fun showApiErrorMessage(error: OttApiError) {
        view?.showError(getApiErrorMsgText(error = error))
    }

    /**
     * Falls back to a generic key so a log entry is written even for errors without a message.
     */
    private fun logInternalError(errorMessage: String?) {
        if (errorMessage!= null) {
            view?.logInternalError(message = errorMessage)
        } else {
            view?.logInternalError(messageKey = StringKey.GLOBAL_ERROR_UNKNOWN)
        }
    }

    /**
     * The field is set first because setupView and afterViewAttached reach the view through it.
     */
    override fun attachView(view: View) {
        this.view = view
        view.setupView()
        afterViewAttached()

    }

    /**
     * Overrides that skip super also skip the foreground refresh and the interactor registration
     * that detachView later removes.
     */
    protected open fun afterViewAttached() {
        (view as? LoadingView)?.hideBlockingLoading()
        view?.setOnAppBackInForegroundAction(::refreshAvailables)
        (view as? NetworkConnectionProvider)?.clearOnConnectedAction()
        // Registered under LibConfig.platform; detachView removes it with the same platform value.
        interactor.addObserver(LibConfig.platform, this)
    }

    override fun resumeView() {
        afterViewResumed()
    }

    /**
     * Logs a screen event on every resume while a view is attached.
     */
    protected open fun afterViewResumed() {
        view?.let { eventLoggerHelper.onScreen(presenter = this, view = it) }
    }

    /**
     * Runs when the app returns to the foreground. A successful reload does nothing;
     * UNAUTHENTICATED tries to prolong the session, and other failures are only logged.
     */
    internal fun refreshAvailables() {
        launch {
            interactor.reloadAvailableProducts().fold(
                onSuccess = {},
                onFailure = { e ->
                    when (e) {
                        is OttApiError -> {
                            if (e.ottApiErrorCode == OttApiErrorCode.UNAUTHENTICATED) {
                                prolongUserToken()
                            } else {
                                Napier.e { "Error loading products" }
                            }
                        }
                        else -> { Napier.e { "Error loading products" } }
                    }
                },
            )
        }
    }

    override fun pauseView() {
        afterViewPaused()
    }

    protected open fun afterViewPaused() = Unit

    /**
     * Runs stopCoroutines before the hooks, calls onViewWillDetach while the view is still set,
     * and clears the view last.
     */
    override fun detachView() {
        stopCoroutines()
        (view as? LoadingView)?.hideBlockingLoading()
        onViewWillDetach()
        interactor.removeObserver(LibConfig.platform, this)
        view = null
    }

    /**
     * Called while the view is still attached, so overrides may still use it.
     */
    protected open fun onViewWillDetach() = Unit

    override fun isViewAttached(): Boolean = view != null

    /**
     * Returns an empty string when no view is attached.
     */
    fun getString(stringKey: StringKey): String = view?.getString(stringKey = stringKey).orEmpty()

    /**
     * Success values go to block; failures go to showError.
     */
    fun <T> Result<T>.runBlockOrShowError(block: (T) -> Unit) {
        fold(onSuccess = block, onFailure = ::showError)
    }

    /* Runs the block; any error it throws is shown through the receiver presenter. */
    @Suppress("TooGenericExceptionCaught")
    protected suspend fun <T : BaseCommonView<out Navigator>> BasePresenter<T>.runBlockOrShowError(
        block: suspend () -> Unit
    ) {
        // Every Throwable from block, not only exceptions, is passed to the receiver presenter's
        // showError.
        try {
            block()
        } catch (exception: Throwable) {
            showError(exception)
        }
    }

    /**
     * Runs the block with the value of a successful result, or shows the failure.
     */
    @JvmName("runResultBlockOrShowError")
    inline fun <T> runBlockOrShowError(result: Result<T>, block: (T) -> Unit) {
        // Same as the extension form but takes the result as an argument; being inline, block may
        // itself call suspending code when used inside a coroutine.
        result.fold(onSuccess = { block(it) }, onFailure = { showError(it) })
    }

    /**
     * Like runBlockOrShowError, but block may suspend.
     */
    protected suspend fun <T> Result<T>.suspendingRunBlockOrShowError(
        block: suspend (T) -> Unit
    ) {
        fold(onSuccess = { block(it) }) { error -> showError(error) }
    }

    /**
     * Shows loading, runs block, then hides it; the returned Job lets callers join it or pass it
     * to hideLoadingWhenAllJobsFinish.
     */
    fun <T> BasePresenter<T>.launchWithLoading(block: suspend () -> Unit): Job
            where T : LoadingView, T : BaseCommonView<out Navigator> =
        launch {
            view?.showLoading()
            block()
            view?.hideLoading()
        }

    /**
     * Same pattern with the blocking indicator, which attach and detach also hide.
     */
    protected fun <T> BasePresenter<T>.launchWithBlockingLoading(block: suspend () -> Unit): Job
            where T : LoadingView, T : BaseCommonView<out Navigator> =
        launch {
            view?.showBlockingLoading()
            block()
            view?.hideBlockingLoading()
        }

    /**
     * Hides loading once every job has completed; with no jobs, joinAll returns at once and
     * loading hides immediately.
     */
    protected fun <T> BasePresenter<T>.hideLoadingWhenAllJobsFinish(vararg jobs: Job)
            where T : LoadingView, T : BaseCommonView<out Navigator> {
        launch {
            joinAll(*jobs)
            view?.hideLoading()
        }
    }

    /**
     * An empty list shows the no-content view and any other list hides it; the overload below does
     * the same for section tiles.
     */
    fun <T> BasePresenter<T>.handleContentPresence(items: List<*>)
            where T : NoContentView, T : BaseCommonView<out Navigator> {
        manageContentViewVisibility(items.isEmpty())
    }

    fun <T> BasePresenter<T>.handleContentPresence(items: Collection<SectionTile<Any, Any>>)
            where T : NoContentView, T : BaseCommonView<out Navigator> {
        manageContentViewVisibility(items.isEmpty())
    }

    private fun <T> BasePresenter<T>.manageContentViewVisibility(isListEmpty: Boolean)
            where T : NoContentView, T : BaseCommonView<out Navigator> {
        if (isListEmpty) {
            view?.showNoContentView()
        } else {
            view?.hideNoContentView()
        }
    }

    /**
     * With no view nothing runs. Offline, the error is shown and the action is neither launched
     * nor kept for later.
     */
    fun <T> BasePresenter<T>.launchOnConnectedOrError(action: suspend () -> Unit)
            where T : NetworkConnectionProvider, T : BaseCommonView<out Navigator> {
        view?.let { view ->
            if (view.isNetworkAvailable()) {
                launch { action() }
            } else {
                view.showError(StringKey.GLOBAL_NO_NETWORK_CONNECTION_ERROR)
            }
        }
    }

    /**
     * Offline, the error is shown and the action is handed to the view to run with loading once
     * connected; online it runs with loading at once.
     */
    protected fun <T> BasePresenter<T>.launchOnConnectedOrSchedule(action: suspend () -> Unit)
            where T : NetworkConnectionProvider, T : BaseCommonView<out Navigator>, T : LoadingView {
        view?.let { view ->
            if (view.isNetworkAvailable()) {
                launchWithLoading(action)
            } else {
                view.showError(StringKey.GLOBAL_NO_NETWORK_CONNECTION_ERROR)
                view.scheduleOnConnectedAction { launchWithLoading(action) }
            }
        }
    }

    protected fun Throwable.isApiError(): Boolean = this is OttApiError
}
