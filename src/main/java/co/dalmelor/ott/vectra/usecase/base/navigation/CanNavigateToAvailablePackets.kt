/*
 * Navigation to available packets, either all of them or for one product UUID.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToAvailablePackets {

    fun moveToAvailablePackets()

    fun moveToAvailablePackets(productUuid: String)
}
