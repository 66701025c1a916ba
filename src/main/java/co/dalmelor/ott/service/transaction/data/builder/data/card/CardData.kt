/*
 * Read-only view of a transaction's card identifier, which may be null.
 */
package co.dalmelor.ott.service.transaction.data.builder.data.card

interface CardData {

    val cardId: String?
}
