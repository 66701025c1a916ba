package co.dalmelor.ott.vectra.tvusecase.payment

import co.dalmelor.ott.vectra.tvusecase.player.CanNavigateToVodPlayer
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentNavigator

/**
 * From the TV payment screen: the regulations document, or the VOD player once a VOD is paid; going
 * back comes from BasePaymentNavigator.
 */
interface TvPaymentNavigator : BasePaymentNavigator, CanNavigateToVodPlayer {
    fun moveToOfferAgreementDialog(title: String, agreementUrl: String)
}
