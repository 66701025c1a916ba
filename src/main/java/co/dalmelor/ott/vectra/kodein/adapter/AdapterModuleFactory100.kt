/*
 * Captures SeriesInfoListAdapter as a Kodein type token through its TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesInfoListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleFactory100 : TypeReference<SeriesInfoListAdapter>()
