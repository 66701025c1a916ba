/*
 * Supplies a default channel-details move for any navigator that can drive a NavController: the
 * programme-details bundle manager builds the arguments, then navigation runs single-top.
 */
package co.dalmelor.ott.android.vectra.view.details.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails

interface ToChannelDetailsNavControllerNavigator : NavigatingNavControllerNavigator,
    CanNavigateToChannelDetails {

    override fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {

        // If createBundle returns null, no navigation happens.
        val bundle = ProgrammeDetailsFragment.createBundle(channelUuid, programmeUuid) ?: return

        navigate(R.id.action_to_channelDetails, bundle, singleTop = true)
    }
}
