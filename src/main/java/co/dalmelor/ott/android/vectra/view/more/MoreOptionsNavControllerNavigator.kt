/*
 * Navigates from the more-options dialog and takes its channel EPG navigation from
 * ToChannelEpgNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.more

import co.dalmelor.ott.android.vectra.view.epgForChannel.navigator.ToChannelEpgNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsNavigator

class MoreOptionsNavControllerNavigator : BaseMoreOptionsNavControllerNavigator(),
    MoreOptionsNavigator,
    ToChannelEpgNavControllerNavigator {

    override fun moveToChannelEpg(uuid: String) {
        // The qualified super call selects the ToChannelEpgNavControllerNavigator implementation
        // for this override.
        super<ToChannelEpgNavControllerNavigator>.moveToChannelEpg(uuid)
    }
}
