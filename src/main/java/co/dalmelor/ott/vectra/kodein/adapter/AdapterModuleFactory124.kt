/*
 * Captures TvProgrammeGenreListAdapter as the type argument of a TypeReference subclass, for use
 * as a Kodein type token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory124: TypeReference<TvProgrammeGenreListAdapter>()
