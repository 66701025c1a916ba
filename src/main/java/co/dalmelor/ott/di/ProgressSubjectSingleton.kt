/*
 * Captures ProgressSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.progress.ProgressSubject
import org.kodein.type.TypeReference

internal class ProgressSubjectSingleton : TypeReference<ProgressSubject>()
