/*
 * This navigator for the details more-options dialog has no body: it joins the base more-options
 * navigation with the ToChannelEpgNavControllerNavigator contract, so both sets of calls share one
 * instance.
 */
package co.dalmelor.ott.android.vectra.view.more.inDetails

import co.dalmelor.ott.android.vectra.view.epgForChannel.navigator.ToChannelEpgNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsNavigator

class MoreOptionsInDetailsNavControllerNavigator : BaseMoreOptionsNavControllerNavigator(),
        MoreOptionsInDetailsNavigator, ToChannelEpgNavControllerNavigator
