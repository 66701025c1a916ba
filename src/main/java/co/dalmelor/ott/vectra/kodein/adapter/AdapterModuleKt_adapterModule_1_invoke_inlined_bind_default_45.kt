/*
 * TypeReference subclass that fixes VodGenresAdapter as the type Kodein reads at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_45 : TypeReference<VodGenresAdapter>()
