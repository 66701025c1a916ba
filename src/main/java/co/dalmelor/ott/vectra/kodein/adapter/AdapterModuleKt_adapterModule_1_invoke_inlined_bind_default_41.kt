/*
 * Records ListAdapter<BannerTile, BannerCellView> with both type arguments intact, letting Kodein
 * key a binding to that exact parameterization.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_41 : TypeReference<ListAdapter<BannerTile, BannerCellView>>()
