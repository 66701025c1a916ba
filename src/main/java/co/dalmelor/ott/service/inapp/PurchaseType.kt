/*
 * Sealed to exactly two singleton kinds, so when expressions over it can be exhaustive.
 */
package co.dalmelor.ott.service.inapp

sealed class PurchaseType {

    object Subscription : PurchaseType()

    object OneTime : PurchaseType()

}
