/*
 * Gives Kodein a concrete type token for the packet details presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsPresenter

import org.kodein.type.TypeReference

internal class PacketDetailsPresenterTypeReference : TypeReference<PacketDetailsPresenter>()
