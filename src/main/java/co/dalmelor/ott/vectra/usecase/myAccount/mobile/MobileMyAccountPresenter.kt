/*
 * Drives the mobile account screen. Once the view attaches, the presenter loads the user login in
 * a coroutine and shows the version. The setup hooks register tap and switch callbacks on the
 * view. Each callback navigates through the navigator, opens a browser page, or changes parental
 * control. Parental control selection is stored in the interactor and mirrored onto the view's age
 * blocks.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.mobile

import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.myAccount.base.BaseMyAccountPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.extended.ExtendedMyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.extended.ExtendedMyAccountView
import kotlinx.coroutines.launch

abstract class MobileMyAccountPresenter<ViewType : MobileMyAccountView<NavigatorType>, NavigatorType : MobileMyAccountNavigator> : BaseMyAccountPresenter<ViewType, NavigatorType>() {
    /**
     * The public overrides forward to protected Impl methods, so subclasses that override them can
     * still call the mobile wiring, which runs the base setup first.
     */
    override fun setupViewTapActions() = setupViewTapActionsImpl()
    override fun setupSwitchesActions() = setupSwitchesActionsImpl()

    /**
     * Base attach work runs first; the login arrives later from a coroutine, so it may appear
     * after the version number.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        getUserNumber()
        view?.setVersionNumber()
    }

    /**
     * Base addresses for the pages opened in the browser; the legal pages append a path read from
     * string resources.
     */
    companion object {
        private const val APP_PAGE_URL = "https://portal.example"
        private const val CONTACT_URL = "https://portal.example/strona/kontakt?app=true"
    }

    protected fun setupViewTapActionsImpl() {
        super.setupViewTapActions()
        view?.let {
            // The logout button exists only after the title bar builds its buttons, so its
            // listener is attached from this callback rather than directly.
            it.setOnTitleBarButtonsCreatedAction {
                setUpTitleBarListeners()
            }

            it.setOnFavouritesRowTapAction {
                it.navigator?.moveToFavouritesWithMoveBack()
            }

            it.setOnNavigationMenuButtonTapAction {
                it.navigator?.moveToMenu()
            }

            // The regulation, privacy and cookies rows share one pattern: base + localized path +
            // '&' + system parameter string, so the '&' assumes the path already begins a query.
            // If the view has detached, getString yields null and no browser opens.
            it.setOnRegulationButtonTapAction {
                val regulationUrl = this.view?.getString(StringKey.MY_ACCOUNT_REGULATION_URL)
                regulationUrl?.let { path ->
                    val url = APP_PAGE_URL + path + "&${interactor.system?.toUrlParamString()}"
                    it.openBrowserWithUrl(url)
                }
            }

            it.setOnPoliciesButtonTapAction {
                val privacyUrl = this.view?.getString(StringKey.MY_ACCOUNT_PRIVACY_URL)
                privacyUrl?.let { path ->
                    val url = APP_PAGE_URL + path + "&${interactor.system?.toUrlParamString()}"
                    it.openBrowserWithUrl(url)
                }
            }

            it.setOnCookiesButtonTapAction {
                val cookiesUrl = this.view?.getString(StringKey.MY_ACCOUNT_COOKIES_URL)
                cookiesUrl?.let { path ->
                    val url = APP_PAGE_URL + path + "&${interactor.system?.toUrlParamString()}"
                    it.openBrowserWithUrl(url)
                }
            }

            // The contact form skips the string lookup; its base address already carries a query,
            // so the system parameters follow directly after '&'.
            it.setOnContactFormRowTapAction {
                val url = CONTACT_URL + "&${interactor.system?.toUrlParamString()}"
                it.openBrowserWithUrl(url)
            }

            it.setOnParentalControlChangePinSwitchTapAction {
                it.openChangePinDialog()
            }

            it.setOnRecordingsRowTapAction {
                it.navigator?.moveToRecordings()
            }
        }
    }

    private fun getUserNumber() {
        // Runs in the presenter's coroutine scope; the view is looked up again inside the block,
        // so a view that detached in the meantime receives nothing.
        launch {
            interactor.getUserLogin().runBlockOrShowError {
                view?.setUserLogin(it)
            }
        }
    }

    private fun setUpTitleBarListeners() {
        view?.let {
            it.setOnLogoutBtnTapAction {
                logOut()
            }
        }
    }

    protected fun setupSwitchesActionsImpl() {
        super.setupSwitchesActions()
        view?.let {
            it.setOnParentalControlSwitchStateChangedAction { isChecked ->
                onChangeParentalControlState(isChecked)
            }

            // A new age type is accepted only while the stored type is OFF; with any other stored
            // type the view shows an error and the change is not applied.
            it.setOnParentalControlTypeChangedAction { parentalControlType ->
                if (interactor.getParentalControlType() == ParentalControlType.OFF) {
                    onChangeParentalControlType(parentalControlType)
                } else {
                    it.showError(StringKey.APIERR_PARENTAL_CONTROL_ALREADY_ENABLED)
                }
            }
        }
    }

    /**
     * The type is saved in the interactor before the view updates, and only while a view is
     * attached; OFF stores the type but highlights no block.
     */
    override fun selectParentalControlView(type: ParentalControlType) {
        view?.let {
            interactor.setParentalControlType(type)
            when (type) {
                ParentalControlType.OFF -> {
                    // no block to select
                }
                ParentalControlType.SEVEN -> {
                    it.selectSevenParentalControlBlock()
                }
                ParentalControlType.TWELVE -> {
                    it.selectTwelveParentalControlBlock()
                }
                ParentalControlType.SIXTEEN -> {
                    it.selectSixteenParentalControlBlock()
                }
                ParentalControlType.ADULT_ONLY -> {
                    it.selectAdultParentalControlBlock()
                }
                ParentalControlType.CHILD_FRIENDLY -> {
                    it.selectChildFriendlyParentalControlBlock()
                }
            }
        }
    }

    /**
     * Clears each of the five blocks, whichever one was selected before.
     */
    override fun unselectAllParentalControlsView() {
        view?.let {
            it.unselectChildrenParentalControlBlock()
            it.unselectSevenParentalControlBlock()
            it.unselectTwelveParentalControlBlock()
            it.unselectSixteenParentalControlBlock()
            it.unselectAdultParentalControlBlock()
        }
    }

    override fun showErrorDialog(errorMessage: String) {
        view?.showError(errorMessage)
    }

    /**
     * Shows the subscriptions button on an extended account view and routes its tap to the
     * navigator; its own type parameters shadow the class's.
     */
    protected fun <ViewType : ExtendedMyAccountView<NavigatorType>, NavigatorType : ExtendedMyAccountNavigator> ViewType.setupSubscriptionsBtnForBrowse() {
        this.showUserSubscriptionBtn()
        this.setOnUserSubscriptionsBtnTapAction { navigator?.moveToUserSubscriptions() }
    }
}
