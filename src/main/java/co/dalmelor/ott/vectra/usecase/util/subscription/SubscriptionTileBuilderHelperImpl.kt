/*
 * Maps a Subscription onto the SubscriptionTile used by the subscriptions list. It copies the
 * identifiers, title and state, formats the price, and takes the card fields from the optional
 * subscriptionCard. It also builds one details line whose label depends on the subscription state.
 * That line always pairs the label with the encoded nextCheckoutDate.
 */
package co.dalmelor.ott.vectra.usecase.util.subscription

import co.dalmelor.ott.service.api.model.Subscription
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.string.appendMonth
import co.dalmelor.ott.vectra.string.formatDecimalPriceText
import co.dalmelor.ott.vectra.string.toEncodedCardNumber
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile

class SubscriptionTileBuilderHelperImpl : SubscriptionTileBuilderHelper {

    /**
     * When subscriptionCard is null, gatewayType, cardMask and paymentIssuer are all null on the
     * tile; the mask is passed to toEncodedCardNumber only when present.
     */
    override fun buildSubscriptionTile(subscription: Subscription, stringFromStringKeyProvider: StringFromStringKeyProvider?): SubscriptionTile =
        SubscriptionTile(
            id = subscription.id,
            productUuid = subscription.productUuid,
            title = subscription.productTitle,
            price = buildPrice(subscription.price),
            details = buildDetails(subscription.state, stringFromStringKeyProvider, subscription.nextCheckoutDate),
            gatewayType = subscription.subscriptionCard?.gatewayType,
            subscriptionState = subscription.state,
            cardMask = subscription.subscriptionCard?.mask?.toEncodedCardNumber(),
            paymentIssuer = subscription.subscriptionCard?.paymentIssuer
        )

    /**
     * The Int price goes first through formatDecimalPriceText and then through appendMonth, so the
     * tile holds only the finished display string.
     */
    private fun buildPrice(price: Int): String = price.formatDecimalPriceText().appendMonth()


    /**
     * The when has no else branch and is used as an expression, so adding a SubscriptionState
     * entry will not compile until it is mapped to one of the two texts here.
     */
    private fun buildDetails(
        subscriptionState: SubscriptionState,
        stringFromStringKeyProvider: StringFromStringKeyProvider?,
        nextCheckoutDate: Date
    ) =
        when (subscriptionState) {
            SubscriptionState.CANCELED -> buildCancelledText(stringFromStringKeyProvider, nextCheckoutDate)
            // PENDING and REQUIRED_CONFIRMATION share the active wording, so these tiles show the
            // same next-billing text as ACTIVE ones.
            SubscriptionState.ACTIVE,
            SubscriptionState.PENDING,
            SubscriptionState.REQUIRED_CONFIRMATION
            -> buildNextBillingText(stringFromStringKeyProvider, nextCheckoutDate)
        }

    private fun buildNextBillingText(
        stringFromStringKeyProvider: StringFromStringKeyProvider?,
        nextCheckoutDate: Date
    ): String {
        val nextBilling =
            stringFromStringKeyProvider?.getString(StringKey.ITEM_SUBSCRIPTION__NEXT_BILLING)
        val date = AtendeDateFormatter.encodeDate(nextCheckoutDate)
        // With a null provider the label is null, and string templates render it as the text null
        // before the date.
        return "$nextBilling $date"
    }

    private fun buildCancelledText(
        stringFromStringKeyProvider: StringFromStringKeyProvider?,
        nextCheckoutDate: Date
    ): String {
        val cancelled =
            stringFromStringKeyProvider?.getString(StringKey.ITEM_SUBSCRIPTION__CANCELLED)
        // A cancelled tile still shows nextCheckoutDate, now after the cancelled label rather than
        // the next-billing one.
        val date = AtendeDateFormatter.encodeDate(nextCheckoutDate)
        return "$cancelled $date"
    }
}
