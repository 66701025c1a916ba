/*
 * Navigation to packets, needing no product UUID or other argument.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToPackets {
    fun moveToPackets()
}
