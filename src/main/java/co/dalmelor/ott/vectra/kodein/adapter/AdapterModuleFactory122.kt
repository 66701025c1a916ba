/*
 * Captures TvProgrammeDateListAdapter as the superclass type argument of this TypeReference
 * subclass for reflective Kodein type resolution.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory122: TypeReference<TvProgrammeDateListAdapter>()
