/*
 * Navigator for the details more-options screen, which can also open a channel's EPG.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.inDetails

import co.dalmelor.ott.vectra.usecase.epg.list.base.CanNavigateToChannelEpg
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator

interface MoreOptionsInDetailsNavigator : BaseMoreOptionsNavigator, CanNavigateToChannelEpg {
}
