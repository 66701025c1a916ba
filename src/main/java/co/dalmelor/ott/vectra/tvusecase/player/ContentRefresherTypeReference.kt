/*
 * Kodein type token for ContentRefresher, keeping its type available at runtime through the
 * subclassed generic supertype.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher

import org.kodein.type.TypeReference

internal class ContentRefresherTypeReference : TypeReference<ContentRefresher>()
