/*
 * Type token for VodSortingAdapter, read by Kodein from this class's generic supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference68 : TypeReference<VodSortingAdapter>()
