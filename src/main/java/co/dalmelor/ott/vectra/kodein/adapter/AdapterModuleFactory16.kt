/*
 * Captures TvBannerListAdapter in a named TypeReference subclass, so the type is readable at
 * runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvBannerListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory16: TypeReference<TvBannerListAdapter>()
