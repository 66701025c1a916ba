/*
 * Loads one offer's details and fills the acquired-offer screen with them. After the view
 * attaches, the packet UUID comes from the view and a serial number comes from the interactor or
 * the view. Both go to the interactor, and a successful result flows into setDetails. The two
 * buttons are bound to navigator moves.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.acquired

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.tvusecase.offerDetails.OfferDetailsHelper
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferDetailsTile
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AcquiredOfferPresenter : BackgroundResettingPresenter<AcquiredOfferView>(), OfferDetailsHelper {

	private val interactor: TvPacketDetailsInteractor by instance()

	override val packetMainInfoView get() = view

	/**
	 * Both steps use view, so they run only once it is attached.
	 */
	override fun afterViewAttached() {
		super.afterViewAttached()

		loadPacket()
		setupButtons()
	}

	override val stringKeyProvider get() = view

	private fun loadPacket() = launch {
		// Without a packet UUID no request is made.
		val packetUuid = view?.packetUuid ?: return@launch

		getSerialNumber { serialNumber ->
			launch {
				val result = interactor.getOfferDetails(packetUuid, serialNumber)
				result.runBlockOrShowError(::setDetails)
			}
		}
	}

	// Falls back to asking the view when the interactor has no serial number yet
	private suspend fun getSerialNumber(action: (String) -> Unit) {
		interactor.getSerialNumber()?.let(action) ?: view?.getSerialNumber(action)
	}

	override fun setDetails(offerDetails: OfferDetailsTile) {
		super<OfferDetailsHelper>.setDetails(offerDetails)

		view?.setBackground(offerDetails.backgroundMainUrl)

		// A null isEnabled counts as not enabled, so billing data is skipped.
		if (offerDetails.isEnabled == true) {
			offerDetails.directBilling?.let { directBilling ->
				view?.let { it.setupDirectBillingData(directBilling) }
			}
		}
		// The activation date is the current server date, not a field of the offer.
		view?.setActivationDate(getDate())
	}

	private fun getDate(): String {
		val current = TimeProvider.getServerDate()
		return AtendeDateFormatter.encodeDate(current)
	}

	private fun setupButtons() {
		view?.run {
			setReturnButtonAction {
				navigator?.returnToPacketBuy()
			}
			setTvButtonAction {
				navigator?.moveToStart()
			}
		}
	}

}
