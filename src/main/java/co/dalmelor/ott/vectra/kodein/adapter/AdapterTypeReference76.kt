/*
 * Type token for TvEpgProgrammesListAdapter, read by Kodein from the generic supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference76 : TypeReference<TvEpgProgrammesListAdapter>()
