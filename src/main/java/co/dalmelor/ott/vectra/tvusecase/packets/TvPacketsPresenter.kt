/*
 * Reuses the shared packets presenter, and after its resume handling asks an attached view to
 * update the side menu selection.
 */
package co.dalmelor.ott.vectra.tvusecase.packets

import co.dalmelor.ott.vectra.usecase.packets.base.BasePacketsPresenter

class TvPacketsPresenter : BasePacketsPresenter<TvPacketsView>() {

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.changeSideMenuSelectedItem()
    }
}
