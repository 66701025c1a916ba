/*
 * Captures RecommendedVodListAdapter in a named TypeReference subclass, so the type argument
 * survives erasure and can be read reflectively.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedVodListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory110: TypeReference<RecommendedVodListAdapter>()
