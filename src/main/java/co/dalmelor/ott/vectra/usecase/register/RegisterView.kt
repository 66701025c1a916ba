/*
 * Declares the screen contract that a registration presenter drives. It reads the password and its
 * confirmation, and switches each field between default and error states with its error text. It
 * shows or hides the password details and error panels and checks or clears the select-all
 * agreements box. It also enables or disables the register button and installs the register and
 * check-all callbacks.
 */
package co.dalmelor.ott.vectra.usecase.register

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.inputs.EmailInputContainerView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementCellView
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementTile

interface RegisterView : BaseCommonView<RegisterNavigator>, LoadingView, EmailInputContainerView {
    fun getPassword(): String
    fun setPasswordInputDefaultState()
    fun setPasswordInputErrorState()
    fun showPasswordErrorText(text: String)
    fun hidePasswordErrorView()

    fun getPasswordConfirmation(): String
    fun showPasswordConfirmationText(text: String)
    fun setPasswordConfirmationInputDefaultState()
    fun setPasswordConfirmationInputErrorState()
    fun hidePasswordConfirmationErrorView()

    fun showDetailsPasswordView()
    fun hidePasswordDetailsView()
    fun showPasswordErrorView()
    fun showPasswordConfirmationErrorView()

    fun selectAllAgreementsCheckbox()
    fun deselectAllAgreementsCheckbox()

    fun enableRegisterBtn()
    fun disableRegisterBtn()
    fun setOnRegisterBtnTapAction(action: () -> Unit)

    /**
     * The callback gets the select-all box's checked state as its only argument.
     */
    fun setOnCheckAllAgreementsAction(action: (isChecked: Boolean) -> Unit)

    /**
     * Installs the adapter that binds RegisterAgreementTile items to RegisterAgreementCellView
     * rows.
     */
    fun setRegisterAgreementsAdapter(adapter: ListAdapter<RegisterAgreementTile, RegisterAgreementCellView>)
}
