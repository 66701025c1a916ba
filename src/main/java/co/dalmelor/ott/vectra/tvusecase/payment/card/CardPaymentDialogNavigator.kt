package co.dalmelor.ott.vectra.tvusecase.payment.card

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

/**
 * The card payment dialog only goes back.
 */
interface CardPaymentDialogNavigator : MoveBackNavigator
