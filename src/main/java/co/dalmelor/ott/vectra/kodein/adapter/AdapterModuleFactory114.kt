/*
 * Captures RecommendedChannelListAdapter in a TypeReference subclass, whose superclass signature
 * records the type at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedChannelListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory114: TypeReference<RecommendedChannelListAdapter>()
