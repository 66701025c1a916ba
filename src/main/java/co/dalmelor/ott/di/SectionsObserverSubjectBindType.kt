/*
 * Kodein type token for Subject<SectionsObserver>, keeping the generic argument that erasure would
 * drop.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.tv.SectionsObserver
import co.dalmelor.ott.util.observer.Subject
import org.kodein.type.TypeReference

internal class SectionsObserverSubjectBindType : TypeReference<Subject<SectionsObserver>>()
