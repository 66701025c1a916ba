/*
 * Subclassing TypeReference lets Kodein capture the ContentRefresher type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher

import org.kodein.type.TypeReference

internal class ContentRefresherTypeReference : TypeReference<ContentRefresher>()
