/*
 * Kodein type token for VodInfoListAdapter, captured through the TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.VodInfoListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference86 : TypeReference<VodInfoListAdapter>()
