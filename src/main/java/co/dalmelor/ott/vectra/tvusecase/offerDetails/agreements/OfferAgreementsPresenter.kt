/*
 * Drives the offer-agreements screen after the view attaches. It first fills the agreement list
 * from the view's order details, then loads the offer details for that order. The load needs a
 * serial number from the interactor or from the view. The fetched details set the main info,
 * background and an accept button that leads to PIN entry. Every view call is null-safe, so it is
 * skipped while no view is attached.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferAgreementHelper
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferDetailsHelper
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.OfferAgreementsListAdapter
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import kotlinx.coroutines.launch
import org.kodein.di.instance

class OfferAgreementsPresenter : BackgroundResettingPresenter<OfferAgreementView>(),
    OfferDetailsHelper, OfferAgreementHelper {

    private val interactor: TvPacketDetailsInteractor by instance()

    /**
     * The tap action is passed as the factory argument, so each agreement tile opens its own
     * dialog.
     */
    private val agreementsAdapter: OfferAgreementsListAdapter by instance(
        tag = "OFFER_AGREEMENT_ADAPTER",
        arg = createOnAgreementTapAction()
    )

    override val packetMainInfoView: OfferAgreementView?
        get() = view

    override val stringKeyProvider: OfferAgreementView?
        get() = view

    private fun createOnAgreementTapAction() = object : OnTapAction<AgreementTile> {
        override fun onTap(tile: AgreementTile) {
            view?.navigator?.moveToAgreementDialog(tile.name, tile.url)
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Agreements come from local order details, so the list is filled synchronously before the
        // offer load starts.
        setupAgreementList()
        loadPacket()
    }

    private fun setupAgreementList() {
        view?.setAdapter(agreementsAdapter)
        getOrderDetails()
    }

    private fun getOrderDetails() {
        view?.orderDetails?.let { orderDetails ->
            agreementsAdapter.setItemsAndNotifyAboutChange(orderDetails.buildAgreements())
        }
    }

    private fun loadPacket() = launchWithLoading {
        val orderDetails = view?.orderDetails
        val offerUuid = orderDetails?.offerUuid
        // Without an offer uuid nothing is requested, so no details, background or accept button
        // appear.
        if (offerUuid != null) {
            getSerialNumber { serialNumber ->
                launch {
                    interactor.getOfferDetails(offerUuid, serialNumber).runBlockOrShowError(::setDetails)
                }
            }
        }
    }

    // Uses the interactor's serial number when known, otherwise asks the view for it
    private suspend fun getSerialNumber(action: (serialNumber: String) -> Unit) {
        val serialNumber = interactor.getSerialNumber()
        if (serialNumber != null) {
            action(serialNumber)
        } else {
            view?.getSerialNumber(action)
        }
    }

    override fun setDetails(offerDetails: OfferDetailsTile) {
        // The shared helper fills the common offer details before this screen adds its background,
        // button text and focus.
        super<OfferDetailsHelper>.setDetails(offerDetails)
        view?.setBackground(offerDetails.backgroundMainUrl)
        view?.showButton()
        view?.setButtonText(getString(StringKey.PACKETS_AGREEMENT_ACCEPT_AGREEMENTS))
        // The button is shown either way, but its accept action is attached only when order
        // details exist.
        view?.orderDetails?.let { orderDetails ->
            createOnAcceptBtnTapAction(offerDetails.uuid, orderDetails.orderId)
        }
        view?.requestInitFocus()
    }

    private fun createOnAcceptBtnTapAction(offerUuid: String, orderId: String) {
        // View and navigator are read again at tap time, so a tap after detaching does nothing.
        view?.setAction {
            view?.navigator?.run {
                moveToPin(offerUuid, orderId)
            }
        }
    }
}
