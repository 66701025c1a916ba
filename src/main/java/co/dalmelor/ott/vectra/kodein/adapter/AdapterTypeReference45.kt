/*
 * Gives Kodein a runtime type token for OnPacketTapAction via TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference45 : TypeReference<OnPacketTapAction>()
