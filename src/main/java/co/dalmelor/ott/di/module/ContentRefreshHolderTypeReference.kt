/*
 * Subclassing TypeReference gives Kodein a runtime token for the ContentRefreshHolder type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefreshHolder

import org.kodein.type.TypeReference

internal class ContentRefreshHolderTypeReference : TypeReference<ContentRefreshHolder>()
