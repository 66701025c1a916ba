/*
 * Screen contract for the packets list. It combines the common view bound to PacketsNavigator with
 * loading state, VersionedView and the packet list view.
 */
package co.dalmelor.ott.vectra.usecase.packets

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListView
import co.dalmelor.ott.vectra.usecase.shared.version.VersionedView

interface PacketsView :
    BaseCommonView<PacketsNavigator>,
    LoadingView,
    VersionedView,
    PacketsListView
