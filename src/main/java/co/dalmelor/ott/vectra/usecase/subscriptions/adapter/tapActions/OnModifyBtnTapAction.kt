/*
 * Tap handler type for the modify button on a subscription tile.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

interface OnModifyBtnTapAction: OnTapAction<SubscriptionTile>
