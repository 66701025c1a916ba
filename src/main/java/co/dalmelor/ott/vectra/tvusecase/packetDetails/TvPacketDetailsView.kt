/*
 * Declares the TV packet details screen that a presenter drives. The view exposes packetUuid so
 * the presenter knows which packet to show. The presenter then pushes the title, price, details,
 * renewal and button texts. It shows or hides the optional price, renewal, channel and VOD
 * sections, and installs list adapters for the channel and VOD product rows.
 */
package co.dalmelor.ott.vectra.tvusecase.packetDetails

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.notConfirmed.EmailNotConfirmedDialogShowingView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface TvPacketDetailsView : BaseCommonView<TvPacketDetailsNavigator>, LoadingView, EmailNotConfirmedDialogShowingView, BackgroundShowingView {

    /**
     * Identifier of the packet this screen displays, supplied by the view itself.
     */
    val packetUuid: String

    fun setPrice(price: Float)

    fun setPriceUnit(priceUnit: String)
    fun setDetails(details: String)
    fun setRenewalDetails(renewalDetails: String)

    fun showChannelProductSection()

    fun showVodProductSection()

    fun hideVodProductSection()

    fun hideChannelProductSection()

    fun setTitle(title: String)

    fun setMainBtnText(text: String)

    /**
     * Accepts null, so implementations must cope with a missing title image.
     */
    fun setTitleTreatmentUrl(imageUrl: String?)

    fun showErrorDialog(title: String, message: String)

    /**
     * The main button's tap behaviour arrives as a lambda rather than as a fixed view method.
     */
    fun setMainBtnTapAction(action: () -> Unit)

    fun showPrice()
    fun hidePrice()

    fun showRenewalDetails()
    fun hideRenewalDetails()

    fun setChannelProductSectionAdapter(adapter: ListAdapter<ChannelTile, ChannelCellView>)

    fun setVodProductSectionAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>)
}
