/*
 * Kodein type token for TvProgrammeListAdapter, captured through the TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference74 : TypeReference<TvProgrammeListAdapter>()
