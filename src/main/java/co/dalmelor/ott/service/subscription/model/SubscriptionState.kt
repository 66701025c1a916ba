/*
 * Lists the four states a subscription can be in.
 */
package co.dalmelor.ott.service.subscription.model

enum class SubscriptionState {
    CANCELED,
    ACTIVE,
    PENDING,
    REQUIRED_CONFIRMATION
}
