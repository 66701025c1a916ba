/*
 * Type token for OfferBannerAdapter, which Kodein uses to key a binding.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_57 : TypeReference<OfferBannerAdapter>()
