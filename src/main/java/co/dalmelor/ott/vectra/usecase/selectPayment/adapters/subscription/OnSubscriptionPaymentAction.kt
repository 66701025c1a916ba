/*
 * Tap callback specialised to SubscriptionCardTile, receiving the saved card that was tapped.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

interface OnSubscriptionPaymentAction : OnTapAction<SubscriptionCardTile>
