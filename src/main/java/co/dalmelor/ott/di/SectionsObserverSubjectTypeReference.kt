/*
 * Kodein type token capturing Subject<SectionsObserver>, the same type as
 * SectionsObserverSubjectBindType.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.tv.SectionsObserver
import co.dalmelor.ott.util.observer.Subject
import org.kodein.type.TypeReference

internal class SectionsObserverSubjectTypeReference : TypeReference<Subject<SectionsObserver>>()
