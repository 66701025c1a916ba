package co.dalmelor.ott.android.vectra.view.packetDetails

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.PacketDetailsBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.billing.InAppTransactionHandler
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.util.fragment.moveBack.MoveBackTitleBarFragment
import co.dalmelor.ott.android.vectra.view.channels.recycler.NonSelectableChannelsRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.shared.adapter.VodRecyclerAdapter
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsNavigator
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsPresenter
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.instance
import unnamed.makeGone
import unnamed.makeVisible

/**
 * A packet: banner, price, description, its channels and titles, and the button to buy it. The
 * presenter drives it; the toolbar's up arrow moves back.
 */
class PacketDetailsFragment : MoveBackTitleBarFragment<PacketDetailsPresenter, PacketDetailsView, PacketDetailsNavigator>(),
    PacketDetailsView {

    companion object : PacketDetailsBundleManager {
        private const val MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE = 3
    }

    private val remoteImageLoader: RemoteImageLoader by instance()
    private val _presenter: PacketDetailsPresenter by instance()
    override val presenter: PacketDetailsPresenter get() = _presenter
    override val navigator: PacketDetailsNavigator by instance()
    override val mvpView: PacketDetailsFragment get() = this
    override val layoutResId: Int get() = R.layout.fragment_packet_details
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.PACKET_DETAILS

    override val packetUuid: String get() = readPacketUuidFromBundle(arguments)

    override var hasDescriptionExpanded: Boolean = false

    private fun <T : View> find(id: Int): T = requireView().findViewById(id)

    override fun setupView() {
        super<MoveBackTitleBarFragment>.setupView()
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).setOnClickListener { presenter.onDescriptionBtnTap() }
    }

    override fun setBannerImage(imageUrl: String?) {
        remoteImageLoader.loadDrawableInto(imageUrl, find<ImageView>(R.id.fragmentPacketDetailsBannerIv))
    }

    override fun setProductListTitle(text: String) {
        find<TextView>(R.id.fragmentPacketDetailsProductsTitleTv).text = text
    }

    override fun hideSectionTitle() {
        find<TextView>(R.id.fragmentPacketDetailsProductsTitleTv).makeGone()
    }

    override fun setVodProductSectionAdapter(adapter: ListAdapter<VodTile, VodWithImageCellView>) {
        find<RecyclerView>(R.id.fragmentPacketDetailsVodsRv).adapter = VodRecyclerAdapter(adapter, lifecycle, remoteImageLoader)
    }

    /**
     * Either section brings the products title back, which prepareForDifferentTargets hid.
     */
    override fun showVodProductSection() {
        find<TextView>(R.id.fragmentPacketDetailsProductsTitleTv).makeVisible()
        find<RecyclerView>(R.id.fragmentPacketDetailsVodsRv).makeVisible()
    }

    override fun hideVodProductSection() {
        find<RecyclerView>(R.id.fragmentPacketDetailsVodsRv).makeGone()
    }

    override fun setChannelProductSectionAdapter(adapter: ListAdapter<ChannelTile, ChannelCellView>) {
        find<RecyclerView>(R.id.fragmentPacketDetailsChannelsRv).adapter =
            NonSelectableChannelsRecyclerAdapter(remoteImageLoader, adapter, lifecycle)
    }

    override fun showChannelProductSection() {
        find<TextView>(R.id.fragmentPacketDetailsProductsTitleTv).makeVisible()
        find<RecyclerView>(R.id.fragmentPacketDetailsChannelsRv).makeVisible()
    }

    override fun hideChannelProductSection() {
        find<RecyclerView>(R.id.fragmentPacketDetailsChannelsRv).makeGone()
    }

    override fun setPriceTitle(text: String) {
        find<TextView>(R.id.fragmentPacketDetailsPriceTitleTv).text = text
    }

    override fun setPrice(price: Float) {
        find<TextView>(R.id.fragmentPacketDetailsPriceTv).text = String.format("%.2f", price)
    }

    override fun setPriceUnit(text: String) {
        find<TextView>(R.id.fragmentPacketDetailsPriceUnitTv).text = text
    }

    override fun showPrice() {
        find<View>(R.id.fragmentPacketDetailsPriceLl).makeVisible()
    }

    override fun hidePrice() {
        find<View>(R.id.fragmentPacketDetailsPriceLl).makeGone()
    }

    override fun setEndSubscriptionDateText(text: String) {
        find<TextView>(R.id.fragmentPacketDetailsEndSubscriptionTv).text = text
    }

    override fun showEndSubscriptionDate() {
        find<TextView>(R.id.fragmentPacketDetailsEndSubscriptionTv).makeVisible()
    }

    override fun hideEndSubscriptionDate() {
        find<TextView>(R.id.fragmentPacketDetailsEndSubscriptionTv).makeGone()
    }

    override fun setBuyButtonTitle(title: String) = setMainBtnText(title)

    /**
     * Never called: MoveBackTitleBarFragment drops the buttons-created action this is set from.
     */
    override fun setOnBackTapAction(action: () -> Unit) {
    }

    override fun setMainBtnText(text: String) {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).text = text
    }

    override fun setMainBtnAction(action: () -> Unit) {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).setOnClickListener { action() }
    }

    override fun showMainBtn() {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).makeVisible()
    }

    override fun hideMainBtn() {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).makeGone()
    }

    override fun setPendingBtnAction(action: () -> Unit) {
        find<Button>(R.id.fragmentPacketDetailsPendingBtn).setOnClickListener { action() }
    }

    override fun showPendingBtn() {
        find<Button>(R.id.fragmentPacketDetailsPendingBtn).makeVisible()
    }

    override fun hidePendingBtn() {
        find<Button>(R.id.fragmentPacketDetailsPendingBtn).makeGone()
    }

    override fun blockBuyBtn() {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).isEnabled = false
    }

    override fun unblockBuyBtn() {
        find<Button>(R.id.fragmentPacketDetailsMainBtn).isEnabled = true
    }

    override fun setDescription(description: String?) {
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).text = description
    }

    override fun setDescriptionCollapsed() {
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).maxLines = MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE
    }

    override fun setDescriptionExpanded() {
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).maxLines = Int.MAX_VALUE
    }

    override fun allowDescriptionExpanding() {
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).isClickable = true
    }

    override fun disallowDescriptionExpanding() {
        find<TextView>(R.id.fragmentPacketDetailsDescriptionTv).isClickable = false
    }

    /**
     * post defers the action until after layout, so the line count is known; without a view it is
     * dropped.
     */
    override fun setOnDescriptionReadyToBeMeasuredAction(action: () -> Unit) {
        view?.post { action() }
    }

    override fun doesDescriptionFitInCollapsedView(): Boolean? =
        view?.findViewById<TextView>(R.id.fragmentPacketDetailsDescriptionTv)?.lineCount
            ?.let { it <= MAX_DESCRIPTION_LINES_COUNT_IN_COLLAPSED_STATE }

    override fun showNotConfirmedDialog(title: String, text: String) {
        MessageWithButtonDialog.show(title, text, childFragmentManager)
    }

    /**
     * Silently ignored when the host activity is not an InAppTransactionHandler.
     */
    override fun startInAppTransaction(productID: String, productUuid: String, priceId: Int, userId: String, purchaseType: PurchaseType) {
        (activity as? InAppTransactionHandler)?.startInAppTransaction(productID, productUuid, priceId, userId, purchaseType)
    }
}
