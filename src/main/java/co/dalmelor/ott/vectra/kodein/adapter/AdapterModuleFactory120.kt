/*
 * Captures SeriesDetailsSeasonsListAdapter as the type argument of a TypeReference subclass, so
 * Kodein can read it at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesDetailsSeasonsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory120: TypeReference<SeriesDetailsSeasonsListAdapter>()
