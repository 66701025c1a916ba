/*
 * Captures TvLargeListAdapter in a named TypeReference subclass, so its type is readable at
 * runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory14: TypeReference<TvLargeListAdapter>()
