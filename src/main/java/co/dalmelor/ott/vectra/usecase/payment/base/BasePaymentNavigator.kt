/*
 * Base payment navigator that only declares going back.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BasePaymentNavigator : MoveBackNavigator
