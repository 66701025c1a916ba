/*
 * Kodein type token for Subject<ProgressObserver>, keeping the generic argument that erasure would
 * drop.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.progress.ProgressObserver
import co.dalmelor.ott.util.observer.Subject
import org.kodein.type.TypeReference

internal class ProgressObserverSubjectBindType : TypeReference<Subject<ProgressObserver>>()
