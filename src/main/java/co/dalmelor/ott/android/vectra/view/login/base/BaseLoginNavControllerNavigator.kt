/*
 * Shared login routes built on the logout navigator base, whose navigate helper takes an action
 * id, an optional bundle and flags. Routes that need arguments build the bundle through the target
 * screen's BundleManager. When that returns null, the elvis return leaves the method and no
 * navigation happens. Home, the account selector and forgot password are opened with newRoot set.
 */
package co.dalmelor.ott.android.vectra.view.login.base

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.agreements.AgreementFragment
import co.dalmelor.ott.android.vectra.view.device.add.AddDeviceDialogFragment
import co.dalmelor.ott.android.vectra.view.multipleAccounts.MultipleAccountsFragment
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.vectra.usecase.login.LoginNavigator

abstract class BaseLoginNavControllerNavigator : BaseLogoutNavControllerNavigator(), LoginNavigator {

    override fun moveToAddNewDevice() {
        navigate(R.id.action_to_addDeviceFragment)
    }

    override fun moveToAddNewDeviceWithToggleMode(limit: Limit) {
        val bundle = AddDeviceDialogFragment.BundleManager.createBundle(limit)
        // The limit is packed into the bundle; a null bundle means the add-device screen is not
        // opened at all.
        navigate(R.id.action_to_addDeviceFragment, bundle ?: return)
    }

    override fun moveToAgreements(limit: Limit?, deviceExists: Boolean) {
        val bundle = AgreementFragment.BundleManager.createBundle(limit, deviceExists)
        navigate(R.id.action_loginFragment_to_agreementsFragment, bundle ?: return)
    }

    override fun moveToHome() {
        // Home replaces the root, and this is the only route here that also sets showActionBar.
        navigate(R.id.action_loginFragment_to_home, newRoot = true, showActionBar = true)
    }

    override fun moveToDeviceLimit() {
        navigate(R.id.deviceLimit)
    }

    override fun moveToAccountSelector(accounts: List<MultipleAccount>) {
        // The account list goes to MultipleAccountsFragment's bundle; if building it returns null,
        // the move is dropped.
        navigate(R.id.accountSelector, MultipleAccountsFragment.createBundle(accounts) ?: return, newRoot = true)
    }

    override fun moveToForgotPassword() {
        navigate(R.id.action_to_forgot_password, newRoot = true)
    }
}
