/*
 * Payment methods that PaymentForPeriod picks by matching its upper-cased raw string against these
 * constant names.
 */
package co.dalmelor.ott.service.payment.model

enum class PaymentMethod {
    INVOICE,
    EXTERNAL,
    CARD,
    OFFER,
    SUBSCRIPTION_BLUEMEDIA,
    BLUEMEDIA,
    SUBSCRIPTION_APPSTORE,
    SUBSCRIPTION_GOOGLEPLAY,
    SUBSCRIPTION_PAYPAL,
    APPSTORE,
    GOOGLEPLAY
}
