/*
 * Kodein type token capturing Subject<ProgressObserver>, the same type as
 * ProgressObserverSubjectBindType.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.progress.ProgressObserver
import co.dalmelor.ott.util.observer.Subject
import org.kodein.type.TypeReference

internal class ProgressObserverSubjectTypeReference : TypeReference<Subject<ProgressObserver>>()
