/*
 * Carries out AgreementNavigator moves from the agreement screen through navigation actions
 * inherited from BaseLogoutNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.agreements

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.add.AddDeviceDialogFragment
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.agreement.AgreementNavigator

class AgreementsNavControllerNavigator : BaseLogoutNavControllerNavigator(), AgreementNavigator {

    /**
     * A null limit is passed to createBundle as is; whether navigation follows depends only on
     * that call's result.
     */
    override fun moveToAddDevice(limit: Limit?) {
        // If AddDeviceDialogFragment cannot build a bundle for this limit, the method returns and
        // no navigation happens.
        val createBundle = AddDeviceDialogFragment.BundleManager.createBundle(limit) ?: return

        navigate(R.id.action_agreementFragment_to_addDeviceFragment, createBundle)
    }

    override fun moveToHome() {
        // Only the action id is given, with the action bar shown.
        navigate(R.id.action_agreementFragment_to_home, showActionBar = true)
    }

}
