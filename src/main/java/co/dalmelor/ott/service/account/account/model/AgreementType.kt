/*
 * Agreement categories, which Agreement.getAgreementType matches by name ignoring case.
 */
package co.dalmelor.ott.service.account.account.model

enum class AgreementType {
    SUBSCRIBER,
    PAYMENT_SUBSCRIPTION,
    PAYMENT,
    INVOICE,
    BOX,
    LOGIN
}
