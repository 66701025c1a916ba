/*
 * Gives any navigator that can reach the available-packets screen a default way to get there. Both
 * overloads go through the same navigation action; the second also carries a product UUID in a
 * bundle.
 */
package co.dalmelor.ott.android.vectra.view.shared.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.availablePackets.AvailablePacketsFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToAvailablePackets

internal interface ToAvailablePacketsNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToAvailablePackets {

    override fun moveToAvailablePackets() {
        navigate(R.id.action_to_availablePackets, showActionBar = true)
    }

    override fun moveToAvailablePackets(productUuid: String) {
        // If no bundle can be built for the product UUID, apply is skipped and no navigation
        // happens.
        AvailablePacketsFragment.createBundle(productUuid)?.apply {
            navigate(R.id.action_to_availablePackets, this, null, null, true)
        }
    }
}
