/*
 * Holds EpgForChannelAdapter as a type token, because subclassing keeps the type argument
 * available at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_27 : TypeReference<EpgForChannelAdapter>()
