/*
 * Declares the screen's navigation targets: back, the start screen, or packet buying again.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.acquired

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface AcquiredOfferNavigator : MoveBackNavigator {
	fun moveToStart()

	fun returnToPacketBuy()
}
