/*
 * Holds one purchase's identifiers, receipt, price id and purchase type, plus a stored onFinish
 * callback.
 */
package co.dalmelor.ott.service.transaction.model

import co.dalmelor.ott.service.inapp.HasPurchaseType
import co.dalmelor.ott.service.inapp.PurchaseType

/**
 * Because onFinish is a lambda, generated equals and hashCode compare it by identity, so equal
 * copies must share the callback.
 */
data class Transaction(
    val id: String,
    val productID: String,
    val receiptBase64: String,
    val productUuid: String,
    val priceId: Int,
    override val purchaseType: PurchaseType,
    val onFinish: () -> Unit,
) : HasPurchaseType
