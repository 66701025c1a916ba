/*
 * Gives Kodein a runtime type token for EpgForChannelAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference44 : TypeReference<EpgForChannelAdapter>()
