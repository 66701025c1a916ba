/*
 * Presenter for a TV offer details screen. Once the view attaches, it loads the offer using the
 * view's offer uuid and a device serial number. It then fills the view with text, background,
 * product sections and channels, and shows or hides the payment button. A button tap sends an
 * address request with no email: success opens the agreements screen, a missing-email error opens
 * the email screen, and other API errors are shown. The channel, parental rating and adult content
 * providers all resolve to the one interactor.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.description

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.vod.model.offers.Order
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.offerDetails.email.OrderDetails
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvChannelSectionTile
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ChannelInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferDetailsHelper
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import kotlinx.coroutines.Job
import org.kodein.di.instance

class OfferDetailsPresenter :
    BackgroundResettingPresenter<OfferDetailsView>(),
    OfferDetailsHelper,
    ChannelInteractionNavigationHelper<OfferDetailsNavigator>,
    ErrorDialogDescriptionBuilder {

    private val interactor: TvPacketDetailsInteractor by instance()
    private val adapter: TvProductSectionsListAdapter by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

    /**
     * Declared before channelsAdapter because the adapter's delegate takes this triple as its
     * argument when it is created. If it were declared later, the argument would still be
     * uninitialised at that point.
     */
    private val channelTapActions = M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>(
        createOnChannelTapAction(),
        createOnChannelLongPressAction(),
        createOnChannelFocusChangeAction()
    )

    private val channelsAdapter: TvChannelListAdapter by instance(tag = "TV_CHANNELS_LIST_ADAPTER", arg = channelTapActions)

    /**
     * All three provider overrides return the same interactor, so the helper's channel, rating and
     * adult checks all go through TvPacketDetailsInteractor.
     */
    override val channelProvider: ChannelProvider get() = interactor

    override val parentalControlProvider: ParentalControlRatingProvider get() = interactor

    override val adultContentProvider: AdultContentProvider get() = interactor

    // Channel cells on this screen have no tap, long press or focus behaviour
    private fun createOnChannelTapAction(): OnChannelTapAction = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {}
    }

    private fun createOnChannelLongPressAction(): OnChannelLongPressAction = object : OnChannelLongPressAction {
        override fun onLongPress(tile: ChannelTile) {}
    }

    private fun createOnChannelFocusChangeAction(): OnChannelFocusChangeAction = object : OnChannelFocusChangeAction {
        override fun onFocusChange(tile: ChannelTile, hasFocus: Boolean, adapter: ListAdapter<ChannelTile, *>) {}
    }

    /**
     * Both getters read view on every access, so they return null once the view is detached.
     */
    override val stringKeyProvider get() = view

    override val packetMainInfoView get() = view

    override fun afterViewAttached() {
        super.afterViewAttached()
        loadPacket()
    }

    /**
     * Does nothing if the view is gone or has no offer uuid. The inner launchWithLoading is needed
     * because the serial callback may come from the view as a plain lambda, outside any coroutine,
     * so getOfferDetails must be started in a new one. A successful result goes to setDetails, and
     * a failure is shown as an error.
     */
    private fun loadPacket(): Job = launchWithLoading {
        view?.offerUuid?.let { offerUuid ->
            getSerialNumber { serialNumber ->
                launchWithLoading {
                    interactor.getOfferDetails(
                        offerUuid,
                        serialNumber
                    ).runBlockOrShowError(::setDetails)
                }
            }
        }
    }

    /**
     * Prefers the serial stored by the interactor. If that is null, the view is asked and calls
     * action later. If both are missing, action never runs and no offer is loaded.
     */
    private suspend fun getSerialNumber(action: (serialNumber: String) -> Unit) {
        interactor.getSerialNumber()?.let { sn ->
            action.invoke(sn)
        } ?: view?.getSerialNumber(action)
    }

    /**
     * This is registered again on every setDetails call. While either id is null, a tap does
     * nothing.
     */
    private fun setupOnBtnTapAction(productUuid: String?, offerId: String?) {
        view?.setAction {
            if (productUuid != null && offerId != null) {
                checkIfUserHasEmail(offerId, productUuid)
            }
        }
    }

    /**
     * Sends a null address and lets the server response decide the route: a success result is cast
     * to Order for the agreements screen. MISSING_EMAIL leads to email entry. A failure that is
     * not an OttApiError leads to no navigation and no error here.
     */
    private fun checkIfUserHasEmail(offerId: String, productUuid: String) {
        launchWithLoading {
            val result = interactor.setUserAddress(offerId, null)
            if (result.isSuccess) {
                view?.navigator?.moveToOfferAgreements(
                    OrderDetails.from(productUuid, null, result.getOrNull() as Order)
                )
            }
            (result.exceptionOrNull() as? OttApiError)?.let {
                if (it.ottApiErrorCode == OttApiErrorCode.MISSING_EMAIL) {
                    hideLoadingAndMoveToEmail(productUuid, offerId)
                } else {
                    showError(it)
                }
            }
        }
    }

    /**
     * Returns null without navigating when the view is already detached.
     */
    private fun hideLoadingAndMoveToEmail(productUuid: String, offerId: String) = view?.let {
        it.hideLoading()
        view?.navigator?.moveToEmail(productUuid, offerId)
    }

    /**
     * The explicit super<OfferDetailsHelper> picks the helper's setDetails, and it runs before the
     * view fields are set. If isEnabled is true, the button is hidden. False or null shows the
     * move-to-payment button. Loading is hidden only after focus is requested.
     */
    override fun setDetails(offerDetails: OfferDetailsTile) {
        super<OfferDetailsHelper>.setDetails(offerDetails)
        view?.apply {
            this.offerId = offerDetails.offerId
            this.offerDescriptionTitle = offerDetails.descriptionTitle
            this.offerDescription = offerDetails.shortDescription
            this.setBackground(offerDetails.backgroundMainUrl)
            this.setProductsSectionsAdapter(adapter)
            setupChannels(offerDetails.channels)

            setupOnBtnTapAction(offerDetails.uuid, offerDetails.offerId)

            if (offerDetails.isEnabled == true) {
                hideButton()
            } else {
                this.setButtonText(this.getString(StringKey.PACKET_DETAILS_MOVE_TO_PAYMENT))
                showButton()
            }

            requestInitFocus()
            view?.hideLoading()
        }
    }

    /**
     * An empty channel list hides the section. Otherwise the channels become one section tile
     * inside the products adapter. If from returns null, no tile is added, but the section is
     * still shown.
     */
    private fun setupChannels(section: Section<Channel>) {
        if (section.items.isEmpty()) {
            view?.hideChannelSection()
        } else {
            TvChannelSectionTile.from(
                section, adapter = channelsAdapter,
                stringFromStringKeyProvider = view
            )?.let { adapter.setItemsAndNotifyAboutChange(listOf(it).asCollectionOfSectionTiles()) }
            view?.showChannelSection()
        }
    }

    /**
     * The message is built from the channel title, and closing the dialog navigates back.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.run {
            displayProgrammeNotAvailableError(buildProgrammeNotAvailableDescription(channelTitle)) {
                view?.navigator?.moveBack()
            }
        }
    }

    /**
     * The description differs depending on whether parental control caused the block.
     */
    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
    }
}
