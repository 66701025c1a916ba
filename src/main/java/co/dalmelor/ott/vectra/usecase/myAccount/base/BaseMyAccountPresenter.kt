/*
 * Presenter base for the account settings screen. Once the view is attached, it wires row taps and
 * switch callbacks, loads the parental control and hide-unavailable-channels states, and starts
 * two listeners that re-arm themselves on the interactor's toggle and PIN channels. A PIN from the
 * PIN channel is checked against the account on box platforms, then used to disable parental
 * control. The inputPin and toggleSwitch deferreds are shared state: each new listen cancels and
 * replaces the old one, so only the latest waiter acts on a value.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.myAccount.MyAccountInteractor
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.myAccount.base.view.BaseMyAccountView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Subclasses supply how a parental control type is shown as selected, how all selections are
 * cleared and how errors appear in a dialog.
 */
abstract class BaseMyAccountPresenter<View : BaseMyAccountView<Navigator>, Navigator : BaseMyAccountNavigator> :
    BasePresenter<View>(
        DispatchersSingleton.mainDispatcher
    ) {

    /**
     * Resolved lazily from the Kodein container on first access.
     */
    val interactor: MyAccountInteractor by DiProvider.di.instance()

    /**
     * Holds the current wait for the next PIN; protected so subclasses can cancel it, as the
     * packets row tap does.
     */
    protected var inputPin: Deferred<String>? = null
    /**
     * Holds the current wait for the next parental switch toggle event.
     */
    private var toggleSwitch: Deferred<Unit>? = null

    /**
     * The listeners start last, after the switch callbacks and initial states are in place.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setupViewTapActions()
        setParentalControlState()
        getHideUnavailableChannelsState()
        setupSwitchesActions()
        listenForToggleSwitchChanges()
        listenForPinChanges()
    }

    private fun setUpTitleBarListeners() {
        getView()?.setOnLogoutBtnTapAction { logOut() }
    }

    /**
     * The logOut result is not checked; any exception from removing the token or navigating is
     * caught by runCatching and discarded.
     */
    open fun logOut() {
        launch {
            interactor.logOut()
            runCatching {
                interactor.removeUserToken()
                getView()?.navigator?.moveToLogInAndClearBackstack()
            }
        }
    }

    private fun getHideUnavailableChannelsState() {
        launch {
            val response = interactor.getHideUnavailableChannelsState()
            runBlockOrShowError(response) {
                setOnHideUnavailableChannelsState(it)
            }
        }
    }

    /**
     * Returns null when no view is attached, so nothing changes on screen.
     */
    fun setOnHideUnavailableChannelsState(isChecked: Boolean) = getView()?.run {
        when (isChecked) {
            true -> checkShowUnavailableChannelsSwitch()
            false -> uncheckShowUnavailableChannelsSwitch()
        }
    }

    fun setParentalControlState() {
        val parentalControlType = interactor.getParentalControlType()
        setParentalSwitchState(parentalControlType)
        selectParentalControlView(parentalControlType)
    }

    abstract fun selectParentalControlView(type: ParentalControlType)

    abstract fun showErrorDialog(errorMessage: String)

    abstract fun unselectAllParentalControlsView()

    protected open fun setParentalSwitchState(checkedState: ParentalControlType) {
        when (checkedState) {
            ParentalControlType.OFF -> getView()?.uncheckParentalControlSwitch()
            else -> getView()?.checkParentalControlSwitch()
        }
    }

    /**
     * Stores the inverse of the switch value, e.g. isChecked true sends false, and on success the
     * view's show-unavailable switch is unchecked to match.
     */
    protected fun onHideUnavailableChannelsSwitch(isChecked: Boolean): Job = launch {
        val state = !isChecked
        val response = interactor.setHideUnavailableChannelsState(state)
        runBlockOrShowError(response) {
            setOnHideUnavailableChannelsState(state)
        }
    }

    /**
     * Default dialog option puts the parental switch back to checked.
     */
    protected open fun provideInputDialogOption(): () -> Unit = { checkSwitch() }

    /**
     * A true value opens the PIN dialog and restarts the PIN listener before it, so the entered
     * PIN is caught; false enables ADULT_ONLY parental control.
     */
    protected fun onChangeParentalControlState(isChecked: Boolean) {
        launch {
            when (isChecked) {
                true -> {
                    listenForPinChanges()
                    getView()?.showInputPinDialog(provideInputDialogOption())
                }
                false -> checkParentalControl()
            }
        }
    }

    protected open fun checkParentalControl() {
        onChangeParentalControlType(ParentalControlType.ADULT_ONLY)
    }

    /**
     * On success the switch is unchecked, a close request is sent and all selections are cleared;
     * on failure the switch is set back to checked and the error is shown.
     */
    protected open suspend fun Deferred<String>.uncheckParentalControl(pin: String) {
        val response = interactor.disableParentalControl(pin)
        if (response.isSuccess) {
            uncheckSwitch()
            interactor.sendCloseRequest()
            unselectAllParentalControlsView()
        }
        response.exceptionOrNull()?.let { e ->
            checkSwitch()
            showError(e)
        }
    }

    /**
     * The switch is checked and the type marked selected only after the interactor call succeeds.
     */
    protected fun onChangeParentalControlType(parentalControlType: ParentalControlType): Job = launch {
        val response = interactor.enableParentalControl(parentalControlType)
        runBlockOrShowError(response) {
            getView()?.checkParentalControlSwitch()
            selectParentalControlView(parentalControlType)
        }
    }

    protected open fun setupViewTapActions() = getView()?.run {
        setOnPacketsRowTapAction {
            inputPin?.cancel()
            navigator?.moveToPackets()
        }
        setOnRemindersRowTapAction { navigator?.moveToReminders() }
        setOnYourDevicesRowTapAction { navigator?.moveToYourDevices() }
    }

    protected open fun setupSwitchesActions() = getView()?.run {
        setOnHideUnavailableChannelsSwitchStateChangedAction { isChecked ->
            onHideUnavailableChannelsSwitch(isChecked)
        }
    }

    /**
     * Calls itself again after each toggle event, so every event refreshes the parental state from
     * the interactor.
     */
    fun listenForToggleSwitchChanges() {
        launch {
            onStartListeningForToggleSwitch {
                setParentalControlState()
                listenForToggleSwitchChanges()
            }
        }
    }

    private suspend fun onStartListeningForToggleSwitch(afterCompletedAction: (Unit?) -> Unit) {
        joinToDeferredToggleSwitch()
        afterCompletedAction(getCompletedToggleSwitch())
    }

    private suspend fun joinToDeferredToggleSwitch() {
        toggleSwitch?.cancel()
        toggleSwitch = async {
            interactor.subscribeToToggleParentalControlSwitch().receive()
        }
        toggleSwitch?.join()
    }

    /**
     * Yields Unit only if the wait has finished; otherwise null.
     */
    private fun getCompletedToggleSwitch() = toggleSwitch?.takeIf { it.isCompleted }?.getCompleted()

    /**
     * A null PIN, or a null result from launchWithLoading, re-checks the switch. In every branch
     * the listener is restarted so the next PIN is also handled.
     */
    fun listenForPinChanges() {
        launch {
            onStartListeningForPinChanges {
                val pin: String? = inputPin?.getCompleted()
                if (pin == null ||
                    launchWithLoading {
                        // PIN validity is only checked on box platforms; elsewhere the PIN goes
                        // straight to disabling.
                        if (LibConfig.platform.isBox() && !interactor.isAccountPinValid(pin)) {
                            getView()?.showError(StringKey.APIERR_INVALID_PIN)
                            checkSwitch()
                            listenForPinChanges()
                            return@launchWithLoading
                        } else {
                            inputPin?.uncheckParentalControl(pin!!)
                            listenForPinChanges()
                        }
                    } == null
                ) {
                    checkSwitch()
                    listenForPinChanges()
                }
            }
        }
    }

    private suspend fun onStartListeningForPinChanges(afterCompletedAction: () -> Unit) {
        joinToDeferredPinChange()
        // A newer wait has replaced this one; that newer listener handles the next PIN.
        if (inputPin?.isCompleted != true) return
        afterCompletedAction()
    }

    private suspend fun joinToDeferredPinChange() {
        // Cancelling first leaves at most one pending receive on the PIN channel.
        inputPin?.cancel()
        inputPin = async {
            interactor.subscribeToPinChanges().receive()
        }
        inputPin?.join()
    }

    /**
     * Public because it also serves as the default PIN dialog action.
     */
    fun checkSwitch() {
        getView()?.checkParentalControlSwitch()
    }

    private fun uncheckSwitch() {
        getView()?.uncheckParentalControlSwitch()
    }
}
