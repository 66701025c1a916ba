/*
 * Lets an implementing type report which PurchaseType it has.
 */
package co.dalmelor.ott.service.inapp

interface HasPurchaseType {
    val purchaseType: PurchaseType
}
