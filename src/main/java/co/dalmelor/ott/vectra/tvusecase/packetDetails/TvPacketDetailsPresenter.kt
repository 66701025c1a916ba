/*
 * Drives a TV packet-details screen. When the view attaches, it gives the view two injected list
 * adapters and sets the price unit label. It then launches two loads one after the other. The
 * first load fetches the packet details and fills in the background, title, description, price and
 * main button. The second load fetches the packet's products and splits them into a channel
 * section and a VOD section. The main button depends on whether the packet is paid: unpaid packets
 * get a buy button, and paid packets get cancel or renew depending on the subscription state.
 * Every view call goes through the nullable `view`, so work that finishes after the view detaches
 * is dropped.
 */
package co.dalmelor.ott.vectra.tvusecase.packetDetails

import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile
import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelper
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import kotlinx.coroutines.Job

import org.kodein.di.instance

class TvPacketDetailsPresenter : BackgroundResettingPresenter<TvPacketDetailsView>() {

    private val interactor: PacketDetailsInteractor by instance()
    private val subscriptionTileBuilderHelper: SubscriptionTileBuilderHelper by instance()

    /**
     * Resolved from the container by tag, with a tap action passed as the argument; channel tiles
     * get an `onTap` that does nothing.
     */
    private val channelListAdapter by instance<OnChannelTapAction, ListAdapter<ChannelTile, ChannelCellView>>(
        tag = "CHANNEL_LIST_ADAPTER",
        arg = createOnChannelTileTapAction()
    )

    private val vodListAdapter by instance<OnVodTapAction, ListAdapter<VodTile, VodWithImageCellView>>(
        tag = "VOD_LIST_ADAPTER",
        arg = createOnVodTileTapAction()
    )

    private fun createOnChannelTileTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {}
    }

    /**
     * Series tiles open series details and every other VOD type opens VOD details, both keyed by
     * the tile uuid; with no navigator the tap is ignored.
     */
    private fun createOnVodTileTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.SERIES -> view?.navigator?.moveToSeriesDetails(tile.uuid)
                else -> view?.navigator?.moveToVodDetails(tile.uuid)
            }
        }
    }

    /**
     * The adapters are handed to the view before either load starts, so the later
     * `setItemsAndNotifyAboutChange` calls update lists the view already holds.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setListAdapters()
        setPriceUnitTitle()
        downloadDetailsAndPopulateView()
        downloadProductList()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.resetBackground()
    }

    /**
     * Pairs with `afterViewResumed`: the background is cleared on pause but its cached URL is
     * kept, and `resetBackground` runs again on the next resume.
     */
    override fun afterViewPaused() {
        super.afterViewPaused()
        view?.clearBackgroundKeepCachedUrl()
    }

    private fun setListAdapters() {
        view?.setChannelProductSectionAdapter(channelListAdapter)
        view?.setVodProductSectionAdapter(vodListAdapter)
    }

    /**
     * If the string key has no value, the price unit is left unset rather than set to null.
     */
    private fun setPriceUnitTitle() {
        val currentView = view ?: return
        val priceUnitTitle = currentView.getString(StringKey.PACKET_DETAILS__PRICE_PLN_UNIT) ?: return
        view?.setPriceUnit(priceUnitTitle)
    }

    /**
     * Exits silently if the view is gone or has no packet uuid. The suspending variant of the
     * error handler is needed because the block calls the suspend `setupMainBtn`.
     */
    private fun downloadDetailsAndPopulateView() = launchWithBlockingLoading {
        val currentView = view ?: return@launchWithBlockingLoading
        val packetUuid = currentView.packetUuid ?: return@launchWithBlockingLoading
        interactor.getPacketDetails(packetUuid)
            .suspendingRunBlockOrShowError { packetDetails ->
                view?.setBackground(packetDetails.images?.coverUrl)
                setupTitle(packetDetails)
                view?.setDetails(packetDetails.description)
                // The price text is set only when a subscription price exists; whether it is
                // visible is decided separately below.
                interactor.getPrice(packetDetails, PaymentType.SUBSCRIPTION)?.let {
                    view?.setPrice(it.decimalPrice)
                }
                // Only unpaid packets show the price here; for paid packets the subscription
                // branch decides (cancel hides it, renew shows it).
                if (canShowPrice(packetDetails)) showPrice()
                setupMainBtn(packetDetails)
            }
    }

    /**
     * A title image takes priority; the text title is used only when `images` or `titleUrl` is
     * null.
     */
    internal fun setupTitle(packetDetails: PacketDetails) {
        val titleTreatmentUrl = packetDetails.images?.titleUrl
        if (titleTreatmentUrl != null) {
            view?.setTitleTreatmentUrl(titleTreatmentUrl)
        } else {
            view?.setTitle(packetDetails.title)
        }
    }

    internal fun canShowPrice(details: PacketDetails) = !details.isPaid()

    internal fun showPrice() {
        view?.showPrice()
    }

    /**
     * For an unpaid packet, the button reads "buy" and tapping it opens the payment-not-available
     * dialog. Renewal details are hidden and the price is shown. Paid packets wait for the
     * subscription lookup before the button is configured.
     */
    internal suspend fun setupMainBtn(packetDetails: PacketDetails) {
        val currentView = view ?: return
        if (packetDetails.isPaid()) {
            setupMainBtnBasedOnSubscriptionData(packetDetails)
        } else {
            currentView.run {
                setMainBtnTapAction {
                    setErrorView()
                }
                hideRenewalDetails()
                showPrice()
                setMainBtnText(getString(StringKey.PACKET_DETAILS__BUY_PACKET_BTN_TITLE))
            }
        }
    }

    /**
     * Returns null without launching when there is no view or packet uuid; otherwise returns the
     * launched job. The callback runs only when a subscription exists, with a tile built from it
     * and the current view.
     */
    private fun downloadSubscriptions(onAction: (subscriptionTile: SubscriptionTile) -> Unit): Job? {
        val currentView = view ?: return null
        val packetUuid = currentView.packetUuid ?: return null
        return launchWithLoading {
            interactor.getSubscription(packetUuid).runBlockOrShowError { subscription ->
                subscription?.let {
                    val subscriptionTile = subscriptionTileBuilderHelper.buildSubscriptionTile(it, view)
                    onAction.invoke(subscriptionTile)
                }
            }
        }
    }

    /**
     * Looks up the subscription by `packetDetails.uuid`, not the view's uuid. A null subscription
     * leaves the main button untouched.
     */
    private suspend fun setupMainBtnBasedOnSubscriptionData(packetDetails: PacketDetails) {
        interactor.getSubscription(packetDetails.uuid)
            .runBlockOrShowError { subscription ->
                subscription?.let {
                    handleSubscriptionState(it.state, packetDetails)
                }
            }
    }

    /**
     * CANCELED maps to renew; ACTIVE, PENDING and REQUIRED_CONFIRMATION all map to cancel.
     */
    internal fun handleSubscriptionState(subscriptionState: SubscriptionState, packetDetails: PacketDetails) {
        when (subscriptionState) {
            SubscriptionState.CANCELED -> {
                setupMainBtnForRenew()
            }
            SubscriptionState.ACTIVE,
            SubscriptionState.PENDING,
            SubscriptionState.REQUIRED_CONFIRMATION -> {
                setupMainBtnForCancel(packetDetails)
            }
        }
    }

    /**
     * For example, an ACTIVE subscription gets the cancel text and tap action right away, and the
     * price is hidden. A second subscription fetch then fills in and shows the renewal details
     * when it returns.
     */
    private fun setupMainBtnForCancel(packetDetails: PacketDetails) {
        val currentView = view ?: return
        currentView.run {
            setMainBtnText(getString(StringKey.ITEM_SUBSCRIPTION__CANCEL))
            setMainBtnTapAction { cancelPacket(packetDetails) }
        }

        downloadSubscriptions { tile ->
            currentView.setRenewalDetails(tile.details)
            currentView.showRenewalDetails()
        }

        currentView.hidePrice()
    }

    /**
     * The renew button shows the price, but its tap action is empty, so tapping it does nothing.
     */
    private fun setupMainBtnForRenew() {
        view?.run {
            setMainBtnText(getString(StringKey.PACKET_DETAILS__MAIN_BTN_RENEW))
            showPrice()
            setMainBtnTapAction {}
        }
    }

    private fun cancelPacket(packetDetails: PacketDetails) {
        val currentView = view ?: return
        currentView.navigator?.moveToCancelSubscription(packetDetails.uuid)
    }

    /**
     * Runs independently of the details load; it has the same silent exits for a missing view or
     * uuid.
     */
    private fun downloadProductList() = launchWithBlockingLoading {
        val currentView = view ?: return@launchWithBlockingLoading
        val packetUuid = currentView.packetUuid ?: return@launchWithBlockingLoading
        interactor.getPacketProducts(packetUuid)
            .runBlockOrShowError { products ->
                showOrHideChannelSectionFromProducts(products)
                showOrHideVodsSectionFromProducts(products)
            }
    }

    /**
     * An empty channel list hides the section. Otherwise the adapter's items are replaced and the
     * section is shown. For example, products [CHANNEL, VOD, SERIES] give one channel tile here
     * and two VOD tiles in the VOD section.
     */
    internal fun showOrHideChannelSectionFromProducts(products: List<Product>) {
        val channels = getChannelsFromProducts(products)
        if (channels.isEmpty()) view?.hideChannelProductSection()
        else showChannelProductListAdapterWithProducts(channels)
    }

    private fun showChannelProductListAdapterWithProducts(channels: List<Channel>) {
        channelListAdapter.setItemsAndNotifyAboutChange(mapChannelsToChannelTiles(channels))
        view?.showChannelProductSection()
    }

    private fun mapChannelsToChannelTiles(channels: List<Channel>) =
        channels.map { mapChannelToChannelTile(it) }

    private fun mapChannelToChannelTile(channel: Channel) = ChannelTile.from(channel)

    internal fun showOrHideVodsSectionFromProducts(products: List<Product>) {
        val vods = getVodsFromProducts(products)
        if (vods.isEmpty()) view?.hideVodProductSection()
        else showVodProductListAdapterWithProducts(vods)
    }

    private fun showVodProductListAdapterWithProducts(vods: List<Vod>) {
        vodListAdapter.setItemsAndNotifyAboutChange(mapVodsToVodTiles(vods))
        view?.showVodProductSection()
    }

    private fun mapVodsToVodTiles(vods: List<Vod>) =
        vods.map { mapVodToVodTile(it) }

    private fun mapVodToVodTile(vod: Vod) = VodTile.from(vod)

    private fun getChannelsFromProducts(products: List<Product>) =
        products.filter { it.type == ProductType.CHANNEL }.map { it.toChannel() }

    /**
     * VOD, SERIES and EPISODE products all count as VODs; product types matching neither filter
     * appear in no section.
     */
    private fun getVodsFromProducts(products: List<Product>) =
        products.filter {
            it.type == ProductType.VOD || it.type == ProductType.SERIES || it.type == ProductType.EPISODE
        }.map { it.toVod() }

    /**
     * Shows the payment-not-available title and description; this is only reached from the unpaid
     * buy button.
     */
    private fun setErrorView() {
        view?.showErrorDialog(
            getString(StringKey.PAYMENT__NOT_AVAILABLE_TITLE),
            getString(StringKey.PAYMENT__NOT_AVAILABLE_DESCRIPTION)
        )
    }
}
