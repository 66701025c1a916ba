/*
 * Captures TvOffersListAdapter as the type argument of a named TypeReference subclass for Kodein
 * type lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.TvOffersListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory112: TypeReference<TvOffersListAdapter>()
