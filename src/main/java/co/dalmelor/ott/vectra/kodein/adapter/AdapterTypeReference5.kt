/*
 * Gives Kodein a runtime type token for ChannelListAdapterFactory through a TypeReference
 * subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelListAdapterFactory
import org.kodein.type.TypeReference

internal class AdapterTypeReference5 : TypeReference<ChannelListAdapterFactory>()
