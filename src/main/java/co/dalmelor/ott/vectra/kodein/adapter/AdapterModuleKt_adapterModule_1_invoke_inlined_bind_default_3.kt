/*
 * Gives Kodein a runtime TypeReference for ChannelSectionsListAdapter, used to key its binding.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_3 : TypeReference<ChannelSectionsListAdapter>()
