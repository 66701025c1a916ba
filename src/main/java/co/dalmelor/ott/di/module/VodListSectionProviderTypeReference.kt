/*
 * Captures VodListSectionProvider as a Kodein type token, so containers can bind it and resolve
 * it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.provider.section.VodListSectionProvider
import org.kodein.type.TypeReference

internal class VodListSectionProviderTypeReference : TypeReference<VodListSectionProvider>()
