/*
 * Declares what the sorting presenter needs from its screen: a way to receive the adapter, the
 * inherited readiness callback, and whether the screen was opened from sections.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.shared.ViewCanNotifyWhenItIsReadyToPopulate
import co.dalmelor.ott.vectra.usecase.vodSorting.VodSortingNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter

interface VodSortingView : SingleProgressMvpView<VodSortingNavigator>, ViewCanNotifyWhenItIsReadyToPopulate {

    fun setSortingAdapter(adapter: VodSortingAdapter)

    var isFromSections: Boolean
}
