/*
 * Captures VodListItemsProvider as a Kodein type token, so containers can bind and resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.provider.items.VodListItemsProvider
import org.kodein.type.TypeReference

internal class VodListItemsProviderTypeReference : TypeReference<VodListItemsProvider>()
