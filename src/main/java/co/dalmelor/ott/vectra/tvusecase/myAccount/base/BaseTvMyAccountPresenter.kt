/*
 * Presenter for the TV account screen. After the view attaches, it loads user details, shows or
 * hides logout depending on whether the device is a box, checks for updates to fill the
 * diagnostics text, and refreshes outdated channel data. It also wires row taps and switches to
 * the navigator and interactor. Parental control moves between the view's switch, its level blocks
 * and the interactor. Every view access goes through `view?`, so a detached view turns the calls
 * into no-ops.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.base

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.extension.checkUpdateAndGetDeviceData
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.myAccount.base.BaseMyAccountPresenter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class BaseTvMyAccountPresenter<ViewType : BaseTvMyAccountView<NavigatorType>, NavigatorType : BaseTvMyAccountNavigator> :
    BaseMyAccountPresenter<ViewType, NavigatorType>() {
    override fun afterViewAttached() {
        // The base setup runs before the TV-specific steps.
        super.afterViewAttached()

        checkIfUserIsLoggedIn()
        setupLogoutButton()
        // The cast throws if the view is null; a null navigator is passed through as null.
        checkUpdateAndGetDeviceData(
            view as UpdateDataProvider,
            view?.navigator,
            interactor
        ) {
            // A null serial number is shown as an empty string.
            setDiagnosticsInfoText(it.serialNumber.orEmpty())
        }
        refreshChannelsIfOutdated()
    }

    // Reloads the channel cache only when the stored channel data is outdated
    private fun refreshChannelsIfOutdated() = launch {
        if (interactor.isChannelsDataOutdated()) {
            val result = refreshChannelsCacheAsync().await()
            // The refresh date is saved only when the fetch produced a value, so a failed fetch
            // leaves the data outdated and it is retried on the next attach.
            if (result.getOrNull() != null) {
                interactor.saveChannelLastRefreshDate()
            }
        }
    }

    /**
     * This runs as a child of the presenter scope and is awaited right away by the caller.
     */
    private fun refreshChannelsCacheAsync(): Deferred<Result<List<Channel>>> = async {
        interactor.fetchAllChannelsWithCacheClear()
    }

    override fun setupViewTapActions() {
        super.setupViewTapActions()
        view?.let { view ->
            view.setOnRecordingsRowTapAction {
                view.navigator?.moveToRecordings()
            }
            view.setOnFavouritesRowTapAction {
                view.navigator?.moveToFavourites()
            }
            view.setOnLogoutBtnTapAction {
                logOut()
            }
            view.setOnPurchaseHistoryBtnTapAction {
                view.navigator?.moveToPurchaseHistory()
            }
            view.setOnDiagnosticsBtnTapAction {
                view.navigator?.moveToDiagnostics()
            }
            // The packets title is set while wiring the actions, not when the row is tapped.
            view.setPacketItemTitle(getPacketTitleText())
            view.setOnAdultChangePinBtnTapAction {
                view.openAdultChangePinDialog()
            }
            view.setOnVideoConfigTapAction {
                view.showSettingsDialog()
            }
        }
    }

    // Vectra OTT and TVSmart label the packets row as offers
    private fun getPacketTitleText() = if (LibConfig.projectApiScheme == ProjectApiScheme.VECTRA_OTT ||
            LibConfig.projectApiScheme == ProjectApiScheme.TVSMART
        ) {
            getString(StringKey.MY_ACCOUNT_OFFERS_LABEL)
        } else {
            getString(StringKey.MY_ACCOUNT_LABEL_CELL_PACKETS)
        }

    /**
     * The expression body returns the result of `let`, which is null when no view is attached.
     */
    override fun setupSwitchesActions() =
        view?.let { view ->
            view.setOnHideUnavailableChannelsSwitchStateChangedAction {
                onHideUnavailableChannelsSwitch(it)
            }
            view.setOnParentalControlSwitchStateChangedAction {
                onChangeParentalControlState(it)
            }
        }

    override fun checkParentalControl() {
        view?.let { view ->
            view.showParentalControlDialogWithCloseAction { state ->
                interactor.setAdultContentDisabled()
                // The close action disables adult content whichever level the dialog returns, then
                // re-checks the switch and shows the block for that level.
                view?.checkParentalControlSwitch()
                selectParentalControlView(state)
            }
        }
    }

    override suspend fun Deferred<String>.uncheckParentalControl(pin: String) {
        val result = interactor.disableParentalControl(pin)
        // On success the switch ends unchecked and the parental icon is hidden.
        if (result.isSuccess) {
            interactor.sendCloseRequest()
            unselectAllParentalControlsView()
            view?.uncheckParentalControlSwitch()
        }
        // On failure the switch is checked again so it still shows the active control, and the
        // error is displayed.
        result.exceptionOrNull()?.let {
            view?.checkParentalControlSwitch()
            showError(it)
        }
    }

    /**
     * The returned lambda does nothing, so this screen offers no input-dialog action.
     */
    override fun provideInputDialogOption(): () -> Unit = {}

    private fun checkIfUserIsLoggedIn() = launch {
        interactor.getUserDetails()
    }

    private fun setupLogoutButton() {
        // A box hides the logout element; any other device shows it.
        view?.let { if (it.isBox) it.hideLogoutElement() else it.showLogoutElement() }
    }

    override fun selectParentalControlView(type: ParentalControlType) {
        view?.let {
            when (type) {
                ParentalControlType.CHILD_FRIENDLY -> it.showChildFriendlyParentalControlBlock()
                ParentalControlType.SEVEN -> it.showSevenParentalControlBlock()
                ParentalControlType.TWELVE -> it.showTwelveParentalControlBlock()
                ParentalControlType.SIXTEEN -> it.showSixteenParentalControlBlock()
                ParentalControlType.ADULT_ONLY -> it.showAdultParentalControlBlock()
                // OFF shows no block.
                ParentalControlType.OFF -> { }
            }
        }
    }

    /**
     * The text is built inside a coroutine started on the presenter scope. If reading the login
     * fails, `getOrNull` gives null and the template prints "null". The user, serial and MAC lines
     * are separated by blank lines.
     */
    private fun setDiagnosticsInfoText(serialNumber: String) =
        view?.let { view ->
            launch {
                with(view) {
                    setDiagnosticsElementText(
                        "${getString(StringKey.DIAGNOSTICS_VERSION)}${versionAndVariant}\n" +
                                "${getString(StringKey.DIAGNOSTICS_USER)}${interactor.getUserLogin().getOrNull()}\n\n" +
                                "${getString(StringKey.DIAGNOSTICS_SERIAL_NUMBER)}$serialNumber\n\n" +
                                "${getString(StringKey.MYACCOUNT__MAC)}${macAddress}"
                    )
                }
            }
        }

    override fun unselectAllParentalControlsView() {
        // Unselecting only hides the parental icon; the level blocks are left as they are.
        view?.hideParentalControlIcon()
    }

    override fun showErrorDialog(errorMessage: String) {
        view?.showError(errorMessage)
    }

}
