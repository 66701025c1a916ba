/*
 * Gives Kodein a runtime type token for TvProgrammeListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference20 : TypeReference<TvProgrammeListAdapter>()
