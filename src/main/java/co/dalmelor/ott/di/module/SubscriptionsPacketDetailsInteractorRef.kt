/*
 * Subclassing TypeReference records PacketDetailsInteractor as a generic type token for Kodein
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import org.kodein.type.TypeReference

internal class SubscriptionsPacketDetailsInteractorRef : TypeReference<PacketDetailsInteractor>()
