/*
 * Captures TvProductSectionsListAdapter as a type token, identical to the one
 * AdapterModuleBindDefault70 captures.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault71 : TypeReference<TvProductSectionsListAdapter>()
