/*
 * Write side for the card identifier; accepts only a non-null id.
 */
package co.dalmelor.ott.service.transaction.data.builder.data.card

interface CardDataBuilder {

    fun setCardId(id: String)
}
