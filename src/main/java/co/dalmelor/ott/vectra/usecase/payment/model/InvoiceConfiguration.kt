/*
 * Holds optional invoice details, address parts and a person flag, all nullable with no defaults.
 */
package co.dalmelor.ott.vectra.usecase.payment.model

data class InvoiceConfiguration(
    val firstIdentifier: String?,
    val secondIdentifier: String?,
    val street: String?,
    val streetNumber: String?,
    val city: String?,
    val cityCode: String?,
    val isPerson: Boolean?,
)
