/*
 * Type token for TextButtonListAdapter, captured through the TypeReference supertype for Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TextButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference96 : TypeReference<TextButtonListAdapter>()
