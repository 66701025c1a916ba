/*
 * Kodein type token for SeasonListAdapter, taken from the TypeReference superclass argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeasonListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference98 : TypeReference<SeasonListAdapter>()
