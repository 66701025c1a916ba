/*
 * Captures VodItemsHolder as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolder
import org.kodein.type.TypeReference

internal class VodItemsHolderTypeReference2 : TypeReference<VodItemsHolder>()
