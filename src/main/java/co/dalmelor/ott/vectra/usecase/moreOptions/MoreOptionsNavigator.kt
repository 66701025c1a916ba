/*
 * Combines the base more-options navigation with moving to a channel's EPG, for this screen.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions

import co.dalmelor.ott.vectra.usecase.epg.list.base.CanNavigateToChannelEpg
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator

interface MoreOptionsNavigator : BaseMoreOptionsNavigator, CanNavigateToChannelEpg
