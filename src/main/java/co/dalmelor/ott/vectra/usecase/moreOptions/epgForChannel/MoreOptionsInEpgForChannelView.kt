/*
 * View contract for the EPG-for-channel more-options screen, typed to its navigator.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel

import co.dalmelor.ott.vectra.usecase.moreOptions.base.MobileBaseMoreOptionsView

interface MoreOptionsInEpgForChannelView : MobileBaseMoreOptionsView<MoreOptionsInEpgForChannelNavigator> {
}
