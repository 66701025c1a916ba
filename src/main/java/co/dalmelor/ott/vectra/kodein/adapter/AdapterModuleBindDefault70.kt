/*
 * Captures TvProductSectionsListAdapter as a type token, the same type that
 * AdapterModuleBindDefault71 captures.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault70 : TypeReference<TvProductSectionsListAdapter>()
