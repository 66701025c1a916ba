/*
 * Defines the contract for a video-on-demand details screen: title bar, favourite button, loading,
 * playback start and the unconfirmed e-mail dialog, all tied to one navigator type. A presenter
 * fills it through setters for the banner, title, logo and section list, and shows or hides the
 * rent, buy, buy-access and pending buttons.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonView
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.CanStartPlaybackView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface BaseVodDetailsView<NavigatorType : BaseVodDetailsNavigator> : TitleBarView<NavigatorType>,
    FavouriteButtonView<NavigatorType>,
    LoadingView,
    CanStartPlaybackView,
    EmailNotConfirmedDialogShowingView {
    var vodUuid: String?
    val playableVodUuid: String?

    var vodDetails: VodDetails?

    fun setBannerImage(imageUrl: String?)
    fun setBannerTitleTreatment(imageUrl: String?)
    fun setVodTitleText(title: String)
    fun showProviderLogoImage(imageUrl: String)
    /**
     * The adapter uses Any for both tile and view, which is the same type that
     * SectionsAdapterTypeRef captures.
     */
    fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)

    fun showRentButton(title: String)
    fun showBuyButton(title: String)
    fun hideRentButton()
    fun hideBuyButton()
    /**
     * Titles and tap actions are set by separate calls, so showing a button does not attach its
     * action.
     */
    fun setRentButtonAction(action: () -> Unit)
    fun setBuyButtonAction(action: () -> Unit)

    fun showBuyAccessBtn()
    fun hideBuyAccessBtn()

    fun showPendingBtn()
    fun hidePendingBtn()

    fun setOnPendingBtnTapAction(action: () -> Unit)
    fun setOnBuyAccessBtnAction(action: () -> Unit)
    fun setOnBackTapAction(action: () -> Unit)

    fun productHasBeenAdded()

    /**
     * This has an empty default body, so implementations do not have to override it.
     */
    fun recreatePlayer() {}
}
