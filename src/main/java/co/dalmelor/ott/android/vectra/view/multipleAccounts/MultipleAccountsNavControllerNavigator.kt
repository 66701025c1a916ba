/*
 * Routes the account-selection flow to device registration, agreements, home or the device-limit
 * screen, building on BaseLogoutNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.multipleAccounts

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.agreements.AgreementFragment
import co.dalmelor.ott.android.vectra.view.device.add.AddDeviceDialogFragment
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsNavigator

class MultipleAccountsNavControllerNavigator : BaseLogoutNavControllerNavigator(), MultipleAccountsNavigator {

    /**
     * Left empty: moving to the account selector is not handled by this navigator.
     */
    override fun moveToAccountSelector(accounts: List<MultipleAccount>) {
        /*
			Intentionally left blank.
		 */
    }

	override fun moveToAddNewDevice() {
		navigate(R.id.action_to_addDeviceFragment)
	}

	/**
	 * Same action as moveToAddNewDevice but with the limit in a bundle; there is no navigation if
	 * the bundle is null.
	 */
	override fun moveToAddNewDeviceWithToggleMode(limit: Limit) {
		AddDeviceDialogFragment.BundleManager.createBundle(limit)
			?.let {
				navigate(R.id.action_to_addDeviceFragment, it)
			}
	}

	/**
	 * A null limit is passed to the bundle builder, and navigation happens only when it returns a
	 * bundle.
	 */
	override fun moveToAgreements(limit: Limit?, deviceExists: Boolean) {
		AgreementFragment.BundleManager.createBundle(limit, deviceExists)
			?.let {
				navigate(R.id.action_loginFragment_to_agreementsFragment, it)
			}
	}

	override fun moveToHome() {
		// Of the routes here, only home asks for the action bar to be shown.
		navigate(R.id.action_loginFragment_to_home, showActionBar = true)
	}

	override fun moveToDeviceLimit() {
		navigate(R.id.deviceLimit)
	}

}
