/*
 * Captures TvProgrammeLargeListAdapter as the superclass type argument of this TypeReference
 * subclass, for Kodein type resolution.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory18: TypeReference<TvProgrammeLargeListAdapter>()
