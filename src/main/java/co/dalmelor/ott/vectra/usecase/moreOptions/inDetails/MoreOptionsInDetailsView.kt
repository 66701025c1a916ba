/*
 * View contract for the details more-options screen, typed to its navigator.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.inDetails

import co.dalmelor.ott.vectra.usecase.moreOptions.base.MobileBaseMoreOptionsView

interface MoreOptionsInDetailsView : MobileBaseMoreOptionsView<MoreOptionsInDetailsNavigator> {
}
