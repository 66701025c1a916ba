/*
 * Captures ChannelSectionsListAdapter as a runtime type token that Kodein uses for binding
 * lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference6 : TypeReference<ChannelSectionsListAdapter>()
