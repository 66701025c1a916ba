/*
 * Navigator for the EPG-for-channel more-options screen, adding nothing to the base.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel

import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator

interface MoreOptionsInEpgForChannelNavigator : BaseMoreOptionsNavigator {
}
