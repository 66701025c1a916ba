/*
 * Kinds of payment a tile can show; only PURCHASE and RENT get labels.
 */
package co.dalmelor.ott.vectra.usecase.payment.model

enum class PaymentType {
    PURCHASE,
    RENT,
    SUBSCRIPTION,
}
