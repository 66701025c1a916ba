/*
 * Runs the registration screen: it loads agreement tiles into a list adapter, keeps the check-all
 * checkbox and the register button in step with what is selected, and submits the form. When the
 * view attaches, the register button is disabled and gets its tap action, the adapter is handed to
 * the view, the check-all listener is attached and the agreements are fetched. Each tile tap and
 * each check-all change goes through the shared adapter and then re-evaluates the button.
 * Registering checks the email, then the password, then the confirmation, and only then sends the
 * request with the ids of the selected agreements.
 */
package co.dalmelor.ott.vectra.usecase.register

import co.dalmelor.ott.interactor.register.RegisterInteractor
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.inputs.EmailInputValidator
import co.dalmelor.ott.vectra.usecase.base.inputs.getValidatedEmailOrNull
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementTile
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementsListAdapter
import org.kodein.di.instance

class RegisterPresenter : BasePresenter<RegisterView>() {

    private val interactor: RegisterInteractor by instance()
    /**
     * The adapter is resolved by tag from the DI container, and the tile-selection callback built
     * below is passed as its argument.
     */
    internal val adapter: RegisterAgreementsListAdapter by instance(
        tag = "REGISTER_AGREEMENTS_ADAPTER",
        arg = createOnRegisterAgreementSelectedAction()
    )

    private fun createOnRegisterAgreementSelectedAction() = object : OnRegisterAgreementSelectedAction {

        override fun onItemSelected(item: RegisterAgreementTile) {
            handleItemSelectionState(item)
        }

    }

    /**
     * The tile flips from its current isSelected value, and the adapter is updated before the
     * all-selected and obligatory checks read it.
     */
    private fun handleItemSelectionState(item: RegisterAgreementTile) {
        with(adapter) {
            if (item.isSelected) unselectItem(item) else selectItem(item)
        }
        handleAllAgreementsCheckboxState(adapter.areAllItemsSelected())
        updateRegisterBtnState()
    }

    /**
     * If the view reports a programmatic uncheck through the check-all action, the listener would
     * unselect every agreement and wipe the user's other choices, so it is swapped for a no-op
     * around the uncheck.
     */
    private fun handleAllAgreementsCheckboxState(areAllItemsSelected: Boolean) {
        view?.apply {
            if (areAllItemsSelected) {
                selectAllAgreementsCheckbox()
            } else {
                // Detach the check-all action while the checkbox is deselected, then attach it again
                setOnCheckAllAgreementsAction {}
                deselectAllAgreementsCheckbox()
                setupOnAgreementsCheckedAction()
            }
        }
    }

    /**
     * Only the obligatory agreements decide the button state; optional ones have no effect on it.
     */
    private fun updateRegisterBtnState() {
        if (adapter.areObligatoryItemsSelected()) {
            view?.enableRegisterBtn()
        } else {
            view?.disableRegisterBtn()
        }
    }

    /**
     * The button is disabled before the download starts, so it cannot be tapped while the list is
     * still empty.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()

        setupRegisterButton()
        view?.setRegisterAgreementsAdapter(adapter)
        setupOnAgreementsCheckedAction()
        downloadAgreements()
    }

    /**
     * Checking selects every tile and unchecking clears them all, then the button state is
     * refreshed.
     */
    private fun setupOnAgreementsCheckedAction() {
        view?.setOnCheckAllAgreementsAction { checked ->
            if (checked) {
                adapter.selectAllItems()
            } else {
                adapter.unselectAllItems()
            }
            updateRegisterBtnState()
        }
    }

    private fun downloadAgreements() = launchWithBlockingLoading {
        // Each fetched agreement becomes a tile built with the current view, and the tiles replace
        // the adapter's whole content.
        runBlockOrShowError(interactor.getRegisterAgreements()) { agreements ->
            adapter.setItemsAndNotifyAboutChange(agreements.map { RegisterAgreementTile.from(it, view) })
        }
    }

    private fun setupRegisterButton() {
        view?.apply {
            disableRegisterBtn()
            setOnRegisterBtnTapAction(::registerUser)
        }
    }

    /**
     * The checks stop at the first failure, so later fields keep their old error state. For
     * example, with a bad email and a bad password only the email check runs.
     */
    internal fun registerUser() {
        val email = getValidatedEmailOrNull(interactor, view?.email) ?: return
        val password = getValidatedPasswordOrNull(view?.getPassword()) ?: return
        val passwordConfirmation =
            getValidatedPasswordConfirmationOrNull(view?.getPasswordConfirmation(), password) ?: return

        registerUser(email, password, passwordConfirmation)
    }

    /**
     * The password is returned unchanged when valid; otherwise its error text and error state are
     * shown, the details view is hidden and null comes back.
     */
    private fun getValidatedPasswordOrNull(password: String?): String? {
        return if (interactor.isPasswordValid(password)) {
            view?.apply {
                hidePasswordErrorView()
                setPasswordInputDefaultState()
                showDetailsPasswordView()
            }
            password
        } else {
            view?.apply {
                showPasswordErrorText(getString(StringKey.REGISTER__PASSWORD_ERROR))
                hidePasswordDetailsView()
                showPasswordErrorView()
                setPasswordInputErrorState()
            }
            null
        }
    }

    private fun getValidatedPasswordConfirmationOrNull(
        passwordConfirmation: String?,
        password: String
    ): String? {
        // The confirmation is checked against the password that has already been validated.
        return if (interactor.isPasswordConfirmationValid(passwordConfirmation, password)) {
            view?.apply {
                hidePasswordConfirmationErrorView()
                setPasswordConfirmationInputDefaultState()
            }
            passwordConfirmation
        } else {
            view?.apply {
                showPasswordConfirmationText(getString(StringKey.REGISTER__PASSWORD_CONFIRMATION_ERROR))
                showPasswordConfirmationErrorView()
                setPasswordConfirmationInputErrorState()
            }
            null
        }
    }

    private fun registerUser(email: String, password: String, passwordConfirmation: String) {
        launchWithBlockingLoading {
            runBlockOrShowError(
                interactor.register(
                    email = email,
                    password = password,
                    passwordConfirmation = passwordConfirmation,
                    agreements = adapter.getSelectedItems().map { it.id },
                    registerSource = AccountType.OTT.source
                )
            ) {
                // Navigation happens only in the success block, and is skipped if the view has
                // been detached.
                view?.navigator?.moveToRegistered()
            }
        }
    }

}
