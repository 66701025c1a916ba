/*
 * Sets out the genre screen contract: a progress-showing MVP view that can signal when it is ready
 * and that accepts the presenter's adapter.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres

import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.shared.ViewCanNotifyWhenItIsReadyToPopulate
import co.dalmelor.ott.vectra.usecase.vodSorting.VodGenresNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter

interface VodGenresView : SingleProgressMvpView<VodGenresNavigator>, ViewCanNotifyWhenItIsReadyToPopulate {

    /**
     * The presenter calls this after each attach.
     */
    fun setGenresAdapter(adapter: VodGenresAdapter)

}
