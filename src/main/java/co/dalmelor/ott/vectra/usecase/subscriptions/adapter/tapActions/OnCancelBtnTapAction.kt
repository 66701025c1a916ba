/*
 * Tap handler type for the cancel button on a subscription tile.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

interface OnCancelBtnTapAction: OnTapAction<SubscriptionTile>
