/*
 * Holds the token and identifiers an external payment session uses.
 */
package co.dalmelor.ott.service.externalPayment.model

data class ExternalPaymentConfig(
    val token: String,
    val serviceId: String,
    val acceptorId: String
)
