/*
 * Presents one packet's details screen. Once the view attaches, it wires two list adapters and the
 * static labels, then fetches the packet, its subscription and its products through the interactor
 * and pushes them into the view. The subscription state and LibConfig.platform together choose the
 * main button's text, action and visibility: TV targets offer renew or cancel, while mobile
 * targets hide the button. Buying uses in-app purchase on iOS and an external payment flow on the
 * other platforms, and a successful transaction alert reloads the details. View calls go through
 * the nullable view, so they do nothing once it is detached.
 */
package co.dalmelor.ott.vectra.usecase.packetDetails

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.PacketDetails
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.inAppPurchase.InAppPurchaseBasePresenter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionWidget
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import co.dalmelor.ott.vectra.usecase.util.extension.handleNavigationToExternalPayment
import kotlinx.coroutines.launch
import org.kodein.di.instance

class PacketDetailsPresenter : InAppPurchaseBasePresenter<PacketDetailsView, PacketDetailsInteractor>(),
    DescriptionWidget {

    /**
     * Kodein resolves this lazily. It supplies packet details, subscriptions, products, prices,
     * payment configuration and email approval.
     */
    override val interactor: PacketDetailsInteractor by instance()

    /**
     * The description widget draws into this same view, so populateDescriptionView writes directly
     * into this screen.
     */
    override val descriptionView: DescriptionView?
        get() = view

    /**
     * Resolved by tag, with the tap action passed as the factory argument. The delegate is lazy,
     * so the adapter is built on its first use in setListAdapters.
     */
    private val channelListAdapter: ListAdapter<ChannelTile, ChannelCellView> by instance(
            tag = "CHANNEL_LIST_ADAPTER",
            arg = createOnChannelTileTapAction()
    )

    private fun createOnChannelTileTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            // TODO what should be done here?
        }
    }

    private val vodListAdapter: ListAdapter<VodTile, VodWithImageCellView> by instance(
            tag = "VOD_LIST_ADAPTER",
            arg = createOnVodTileTapAction()
    )

    /**
     * Series tiles open series details, and every other VodType opens VOD details. Both routes are
     * keyed by the tile uuid.
     */
    private fun createOnVodTileTapAction() = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            when (tile.type) {
                VodType.SERIES -> {
                    view?.navigator?.moveToSeriesDetails(tile.uuid)
                }
                else -> {
                    view?.navigator?.moveToVodDetails(tile.uuid)
                }
            }
        }
    }

    /**
     * Only a successful transaction reloads details before delegating to the base alert, so the
     * screen already reflects the new subscription. Both branches run under launchWithLoading.
     */
    override fun onShowTransactionAlert(success: Boolean) {
        launchWithLoading {
            if (!success) {
                super.onShowTransactionAlert(success)
            } else {
                downloadDetailsAndPopulateView()
                super.onShowTransactionAlert(success)
            }
        }
    }

    /**
     * Adapters and labels are set before the load, so product sections fill the right lists. The
     * price starts hidden and appears only after the details show the packet is not yet paid.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        setListAdapters()
        configureNavigationBar()
        setPriceUnitTitle()
        setProductsListTitle()
        hidePrice()
        launchWithBlockingLoading {
            downloadDetailsAndPopulateView()
        }
    }

    private fun setListAdapters() {
        view?.setChannelProductSectionAdapter(channelListAdapter)
        view?.setVodProductSectionAdapter(vodListAdapter)
    }

    private fun configureNavigationBar() {
        // The back action can be attached only once the title bar buttons exist, so it is
        // registered inside the created callback.
        view?.setOnTitleBarButtonsCreatedAction { onTitleBarButtonsCreated() }
    }

    private fun onTitleBarButtonsCreated() {
        view?.setOnBackTapAction { onBackBtnClick() }
    }

    private fun onBackBtnClick() {
        view?.navigator?.moveBack()
    }

    private fun setPriceUnitTitle() {
        // If the string cannot be resolved, the unit label is left unchanged.
        view?.getString(StringKey.PACKET_DETAILS__PRICE_PLN_UNIT)?.let {
            view?.setPriceUnit(it)
        }
    }

    private fun setProductsListTitle() {
        view?.getString(StringKey.PACKET_DETAILS__PACKETS_CONTENT_SECTION_TITLE)?.let {
            view?.setProductListTitle(it)
        }
    }

    internal fun hidePrice() {
        view?.hidePrice()
    }

    /**
     * Returns silently when the view is detached or has no packetUuid. Details and products are
     * fetched one after the other. A failed details call shows its error but does not stop the
     * products request that follows.
     */
    internal suspend fun downloadDetailsAndPopulateView() {
        val view = view ?: return
        val packetUuid = view.packetUuid ?: return
        interactor.reloadAvailableProducts()
        val serviceResponse = interactor.getPacketDetails(packetUuid)
        serviceResponse.suspendingRunBlockOrShowError {
            // A failed subscription lookup becomes null through getOrNull. That sends the main
            // button down the buy path and hides the end date.
            val subscription = interactor.getSubscription(it.uuid).getOrNull()
            configureNavigationBarTitle(it.title)
            configureBanner(it)
            if (canShowPrice(it)) {
                showPrice()
            } else {
                hidePrice()
            }
            setupMainBtn(it, subscription?.state)
            setupEndSubscriptionDate(subscription?.nextCheckoutDate)
            populateDescriptionView(it)
            // This hides both product sections and the section title. The products step below can
            // show them again when they have items.
            prepareForDifferentTargets()
        }
        val productsResponse = interactor.getPacketProducts(packetUuid)
        runBlockOrShowError(productsResponse) {
            showOrHideChannelSectionFromProducts(it)
            showOrHideVodsSectionFromProducts(it)
        }
    }

    /**
     * A null state means there is no subscription. The main button then buys the packet, using
     * subscribe wording on iOS and buy wording elsewhere, and the pending button is hidden.
     */
    internal fun setupMainBtn(details: PacketDetails, subscriptionState: SubscriptionState?) {
        setupMainBtnBasedOnSubscriptionData(details, subscriptionState)
    }

    private fun setupMainBtnBasedOnSubscriptionData(
        details: PacketDetails,
        subscriptionState: SubscriptionState?
    ) {
        if (subscriptionState != null) {
            handleSubscriptionState(subscriptionState, details)
        } else {
            view?.setMainBtnAction {
                buyPacket(details)
            }
            view?.setMainBtnText(getString(
                when (LibConfig.platform) {
                    Platform.IOS -> StringKey.PACKET_DETAILS__SUBSCRIBE_PACKET_BTN_TITLE
                    Platform.ANDROID_TV,
                    Platform.BOX,
                    Platform.ANDROID -> StringKey.PACKET_DETAILS__BUY_PACKET_BTN_TITLE
                }
            ))
            view?.showMainBtn()
            view?.hidePendingBtn()
        }
    }

    /**
     * BOX and ANDROID_TV get renew and cancel actions. ANDROID and IOS never show the main button
     * for canceled or active states.
     */
    private fun handleSubscriptionState(subscriptionState: SubscriptionState, details: PacketDetails) {
        when (LibConfig.platform) {
            Platform.BOX,
            Platform.ANDROID_TV -> handleSubscriptionStateForTv(subscriptionState, details)
            Platform.ANDROID,
            Platform.IOS -> handleSubscriptionStateForMobile(subscriptionState, details)
        }
    }

    /**
     * CANCELED leads to renew, which buys again with the price shown. ACTIVE leads to cancel.
     * PENDING and REQUIRED_CONFIRMATION both show the pending button.
     */
    private fun handleSubscriptionStateForTv(subscriptionState: SubscriptionState, details: PacketDetails) {
        when (subscriptionState) {
            SubscriptionState.CANCELED -> setupMainBtnForRenew(details)
            SubscriptionState.ACTIVE -> setupMainBtnForCancel(details)
            SubscriptionState.PENDING -> setupMainBtnForPending(details)
            SubscriptionState.REQUIRED_CONFIRMATION -> setupMainBtnForPending(details)
        }
    }

    /**
     * On mobile, only PENDING and REQUIRED_CONFIRMATION produce a visible button, and that button
     * is the pending one.
     */
    private fun handleSubscriptionStateForMobile(subscriptionState: SubscriptionState, details: PacketDetails) {
        when (subscriptionState) {
            SubscriptionState.CANCELED -> setupMainBtnHidden()
            SubscriptionState.ACTIVE -> setupMainBtnHidden()
            SubscriptionState.PENDING -> setupMainBtnForPending(details)
            SubscriptionState.REQUIRED_CONFIRMATION -> setupMainBtnForPending(details)
        }
    }

    /**
     * Tapping pending reruns afterViewAttached. That resets adapters and labels, hides the price
     * and reloads everything, which is how the screen checks whether the state has moved on.
     */
    private fun setupMainBtnForPending(details: PacketDetails) {
        view?.run {
            hidePrice()
            setPendingBtnAction { afterViewAttached() }
            showPendingBtn()
            hideMainBtn()
        }
    }

    private fun setupMainBtnHidden() {
        view?.hideMainBtn()
        view?.hidePendingBtn()
    }

    /**
     * Cancel navigates to the cancel-subscription screen with the packet uuid. The price stays
     * hidden because the packet is already subscribed.
     */
    private fun setupMainBtnForCancel(details: PacketDetails) {
        view?.run {
            showMainBtn()
            hidePrice()
            hidePendingBtn()
            setMainBtnText(getString(StringKey.ITEM_SUBSCRIPTION__CANCEL))
            setMainBtnAction it@{
                cancelPacket(details)
            }
        }
    }

    /**
     * Renew reuses buyPacket, so it follows the same platform-specific payment path as a first
     * purchase.
     */
    private fun setupMainBtnForRenew(details: PacketDetails) {
        view?.run {
            showMainBtn()
            hidePendingBtn()
            setMainBtnText(getString(StringKey.PACKET_DETAILS__MAIN_BTN_RENEW))
            showPrice()
            setMainBtnAction it@{
                buyPacket(details)
            }
        }
    }

    /**
     * The automatic-renewal line appears only when a next checkout date exists. Otherwise it is
     * hidden.
     */
    internal fun setupEndSubscriptionDate(
            nextCheckoutDate: Date?
    ) {
        if (nextCheckoutDate == null) {
            view?.hideEndSubscriptionDate()
        } else {
            view?.setEndSubscriptionDateText(getEndSubscriptinText(nextCheckoutDate))
            view?.showEndSubscriptionDate()
        }
    }

    /**
     * Builds the localized renewal label, a space, then the date formatted with dashes in
     * day-month-year order.
     */
    private fun getEndSubscriptinText(date: Date, format: String = "dd-MM-yyyy"): String {
        val dateString = AtendeDateFormatter.encode(date, format)
        return "${view?.getString(StringKey.PACKET_DETAILS__AUTOMATIC_RENEWAL)} $dateString"
    }

    internal fun configureNavigationBarTitle(title: String) {
        view?.setTitleBarText(title)
    }

    /**
     * The cover URL may be null. The price title and value are set only when interactor.getPrice
     * returns a subscription price; otherwise the earlier price text stays.
     */
    internal fun configureBanner(packetDetails: PacketDetails) {
        setBannerImageUrl(packetDetails.images?.coverUrl)
        interactor.getPrice(packetDetails, PaymentType.SUBSCRIPTION)?.let {
            setPriceButtonTitle(it.decimalPrice)
        }
    }

    private fun setBannerImageUrl(imageUrl: String?) {
        view?.setBannerImage(imageUrl)
    }

    /**
     * iOS labels the price as subscription fees, and the other platforms use the price title. The
     * title is set only when its string resolves, but the price value is always passed on.
     */
    private fun setPriceButtonTitle(price: Float) {
        view?.run {
            getString(
                when (LibConfig.platform) {
                    Platform.IOS -> StringKey.PACKET_DETAILS__SUBSCRIPTION_FEES
                    Platform.ANDROID_TV,
                    Platform.BOX,
                    Platform.ANDROID -> StringKey.PACKET_DETAILS__PRICE_TITLE
                }
            )?.let {
                setPriceTitle(it)
            }
        }
        view?.setPrice(price)
    }

    private fun cancelPacket(packetDetails: PacketDetails) {
        view?.navigator?.moveToCancelSubscription(packetDetails.uuid)
    }

    /**
     * iOS goes through the base presenter's in-app purchase. The other platforms request a payment
     * configuration and do nothing if none is returned.
     */
    private fun buyPacket(packetDetails: PacketDetails) {
        when (LibConfig.platform) {
            Platform.IOS -> {
                subscribePacketByIAP(packetDetails)
            }
            Platform.ANDROID_TV,
            Platform.BOX,
            Platform.ANDROID -> {
                interactor.getPaymentConfiguration(
                        packetDetails, PaymentType.SUBSCRIPTION, ProductType.PACKET
                )?.let { handleNavigationToExternalPayments(it) }
            }
        }
    }

    /**
     * Runs in a new coroutine, so buyPacket returns at once. Email approval is checked first. On
     * success, the flag and the configuration go to the shared navigation extension.
     */
    private fun handleNavigationToExternalPayments(paymentConfiguration: PaymentConfiguration) = launch {
        val isApproved = interactor.isEmailApproved()
        runBlockOrShowError(isApproved) {
            view?.handleNavigationToExternalPayment(it, paymentConfiguration)
        }
    }

    /**
     * The price is shown only for packets that are not yet paid.
     */
    internal fun canShowPrice(details: PacketDetails): Boolean {
        return !details.isPaid()
    }

    internal fun showPrice() {
        view?.showPrice()
    }

    /**
     * Launched in its own coroutine, so it may finish after the VOD section has been handled.
     * Channels get availability applied from the available packet uuids before being mapped to
     * tiles. An empty list hides the section.
     */
    internal fun showOrHideChannelSectionFromProducts(productList: List<Product>) = launch {
        val channelProductList = getChannelsFromProducts(productList)
        val availableProductsUuids = interactor.getAvailablePacketUuids()

        channelProductList.applyAvailability(availableProductsUuids)

        if (channelProductList.isEmpty()) {
            view?.hideChannelProductSection()
        } else {
            showChannelProductListAdapterWithProducts(channelProductList)
        }
    }

    private fun showChannelProductListAdapterWithProducts(channelProductList: List<Channel>) {
        channelListAdapter.setItemsAndNotifyAboutChange(mapChannelsToChannelTiles(channelProductList))
        view?.showChannelProductSection()
    }

    private fun mapChannelsToChannelTiles(products: List<Channel>): List<ChannelTile> {
        return products.map { mapChannelToChannelTile(it) }
    }

    private fun mapChannelToChannelTile(product: Channel): ChannelTile {
        return ChannelTile.from(product)
    }

    /**
     * Runs synchronously, unlike the channel section. An empty VOD list hides the section instead
     * of showing an empty list.
     */
    internal fun showOrHideVodsSectionFromProducts(productList: List<Product>) {
        val vodProductList = getVodsFromProducts(productList)
        if (vodProductList.isEmpty()) {
            view?.hideVodProductSection()
        } else {
            showVodProductListAdapterWithProducts(vodProductList)
        }
    }

    private fun showVodProductListAdapterWithProducts(vodProductList: List<Vod>) {
        vodListAdapter.setItemsAndNotifyAboutChange(mapVodsToVodTiles(vodProductList))
        view?.showVodProductSection()
    }

    private fun mapVodsToVodTiles(products: List<Vod>): List<VodTile> {
        return products.map { mapVodToVodTile(it) }
    }

    private fun mapVodToVodTile(product: Vod): VodTile {
        return VodTile.from(product)
    }

    /**
     * Only CHANNEL products are converted. For example, products typed CHANNEL, VOD and EPISODE
     * give one channel here.
     */
    private fun getChannelsFromProducts(productList: List<Product>): List<Channel> {
        return productList
                .filter { it.type == ProductType.CHANNEL }
                .map { it.toChannel() }
    }

    /**
     * VOD, SERIES and EPISODE products become Vod entries, so the same three products give two
     * VODs here. Any other type is dropped.
     */
    private fun getVodsFromProducts(productList: List<Product>): List<Vod> {
        return productList
                .filter { it.type == ProductType.VOD || it.type == ProductType.SERIES || it.type == ProductType.EPISODE }
                .map { it.toVod() }
    }

    /**
     * Clears both product sections and the shared section title. Until the product responses
     * arrive, nothing stale from a previous load stays visible.
     */
    internal fun prepareForDifferentTargets() {
        view?.run {
            hideChannelProductSection()
            hideVodProductSection()
            hideSectionTitle()
        }
    }
}
