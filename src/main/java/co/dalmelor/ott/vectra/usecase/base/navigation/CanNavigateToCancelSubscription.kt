/*
 * Navigation to cancelling the subscription of the product with this UUID.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToCancelSubscription {

    fun moveToCancelSubscription(productUuid: String)
}
