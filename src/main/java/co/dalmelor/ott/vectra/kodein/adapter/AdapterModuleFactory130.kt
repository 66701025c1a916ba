/*
 * Captures TvSideZappingListAdapter in a named TypeReference subclass, so its type is readable at
 * runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvSideZappingListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory130: TypeReference<TvSideZappingListAdapter>()
