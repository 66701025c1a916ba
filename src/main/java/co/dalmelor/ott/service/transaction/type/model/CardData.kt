/*
 * Immutable value holder carrying one card's identifier as a string.
 */
package co.dalmelor.ott.service.transaction.type.model

data class CardData(val cardId: String)
