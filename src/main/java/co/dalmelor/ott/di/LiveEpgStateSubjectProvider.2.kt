/*
 * Captures LiveEpgStateSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.LiveEpgStateSubject
import org.kodein.type.TypeReference

internal class LiveEpgStateSubjectProvider : TypeReference<LiveEpgStateSubject>()
