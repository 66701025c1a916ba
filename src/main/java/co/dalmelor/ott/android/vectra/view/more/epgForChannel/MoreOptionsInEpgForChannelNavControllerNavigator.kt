/*
 * Has no body of its own: it joins BaseMoreOptionsNavControllerNavigator with the dialog's
 * navigator contract and with ToMoreOptionsInEpgForChannelNavControllerNavigator in one instance,
 * without the channel-EPG contract the details variant adds.
 */
package co.dalmelor.ott.android.vectra.view.more.epgForChannel

import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.navigator.ToMoreOptionsInEpgForChannelNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelNavigator

class MoreOptionsInEpgForChannelNavControllerNavigator : BaseMoreOptionsNavControllerNavigator(),
        ToMoreOptionsInEpgForChannelNavControllerNavigator, MoreOptionsInEpgForChannelNavigator
