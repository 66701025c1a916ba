/*
 * Captures Subject<LiveEpgStateObserver> as a Kodein type token, keeping its generic argument at
 * runtime.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.util.observer.Subject
import org.kodein.type.TypeReference

internal class LiveEpgStateObserverSubjectBinding : TypeReference<Subject<LiveEpgStateObserver>>()
