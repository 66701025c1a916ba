/*
 * Subclasses Kodein's TypeReference so the ContentRefresher type survives as a runtime token.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher

import org.kodein.type.TypeReference

internal class ContentRefresherReference : TypeReference<ContentRefresher>()
