/*
 * Declares a Kodein TypeReference subclass capturing TvCenterZappingListAdapter as its runtime
 * type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvCenterZappingListAdapter
import org.kodein.type.TypeReference

internal class TvCenterZappingListAdapterType : TypeReference<TvCenterZappingListAdapter>()
