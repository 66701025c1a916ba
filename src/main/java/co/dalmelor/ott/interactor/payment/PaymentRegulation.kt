/*
 * Holds a regulation's display title together with its URL.
 */
package co.dalmelor.ott.interactor.payment

data class PaymentRegulation(
    val title: String,
    val url: String
)
