/*
 * Declares the capability of opening packet details by packet UUID.
 */
package co.dalmelor.ott.vectra.usecase.shared

interface CanNavigateToPacketDetails {
    fun moveToPacketDetails(packetUuid: String)
}
