/*
 * Contract for the offers screen, bound to OffersNavigator. It joins section display and paging,
 * serial-number display, side-menu selection and background handling in one view.
 */
package co.dalmelor.ott.vectra.tvusecase.offers

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.tvusecase.sideMenu.SideMenuItemSelectingView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface OffersView : BaseCommonView<OffersNavigator>, SectionDisplayingView, TvSectionsView, SerialNumberView,
    SideMenuItemSelectingView, BackgroundShowingView {
    /**
     * Moves input focus onto the offers content.
     */
    fun focusOffers()
}
