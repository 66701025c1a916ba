/*
 * Contract for turning a Subscription into a SubscriptionTile, with the localized text looked up
 * through an optional string provider.
 */
package co.dalmelor.ott.vectra.usecase.util.subscription

import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

interface SubscriptionTileBuilderHelper {
    fun buildSubscriptionTile(
        subscription: Subscription,
        stringFromStringKeyProvider: StringFromStringKeyProvider?
    ): SubscriptionTile
}
