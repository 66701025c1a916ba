/*
 * Kodein type token for BannerListAdapter, captured through the TypeReference supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.BannerListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference62 : TypeReference<BannerListAdapter>()
