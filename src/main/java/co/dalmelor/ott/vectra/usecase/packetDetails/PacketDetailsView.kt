/*
 * Contract for the packet details screen. Callers push content through setters and control
 * visibility through matching show and hide pairs for the VOD section, channel section, price,
 * end-of-subscription date, main button and pending button. Tap handlers arrive as plain lambdas.
 * Title bar, loading, description, the email-not-confirmed dialog and in-app purchase behaviour
 * come from the inherited interfaces.
 */
package co.dalmelor.ott.vectra.usecase.packetDetails

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface PacketDetailsView :
    TitleBarView<PacketDetailsNavigator>,
    LoadingView,
    DescriptionView,
    EmailNotConfirmedDialogShowingView,
    InAppPurchaseView {

    /**
     * The view exposes the identifier of the packet it shows.
     */
    val packetUuid: String

    fun setBannerImage(imageUrl: String?)

    fun setProductListTitle(text: String)

    /**
     * The adapter pairs VodTile items with VodWithImageCellView cells. Visibility is a separate
     * show and hide pair.
     */
    fun setVodProductSectionAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>)

    fun showVodProductSection()

    fun hideVodProductSection()

    fun setChannelProductSectionAdapter(adapter: ListAdapter<ChannelTile, ChannelCellView>)

    fun showChannelProductSection()

    fun hideChannelProductSection()

    fun setPriceTitle(text: String)

    /**
     * The price is a raw Float, and its unit text is supplied separately through setPriceUnit.
     */
    fun setPrice(price: Float)

    fun showPrice()

    fun hidePrice()

    fun setPriceUnit(text: String)

    fun setEndSubscriptionDateText(text: String)

    fun showEndSubscriptionDate()

    fun hideEndSubscriptionDate()

    fun setBuyButtonTitle(title: String)

    fun setOnBackTapAction(action: () -> Unit)

    fun setMainBtnText(text: String)

    /**
     * The main and pending buttons each have their own action and visibility calls, so each can be
     * configured independently of the other.
     */
    fun setMainBtnAction(action: () -> Unit)
    fun showMainBtn()
    fun hideMainBtn()
    fun setPendingBtnAction(action: () -> Unit)
    fun showPendingBtn()
    fun hidePendingBtn()
    fun hideSectionTitle()
}
